#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs' classes, compiles the app's and the
libraries' resources with Debian's aapt v1 into one resources.apk, writes the library R classes and
Robolectric's test config. The app's own R stays the hand-kept R.java: its ids are pinned through a
generated public.xml and checked against aapt's output.

usage: android_res.py <basedir>   (reads target/aar-main.txt and target/aar-test.txt)
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(BASE, "target")
PKG = "com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu"
R_JAVA = os.path.join(BASE, "src/main/java", PKG.replace(".", "/"), "R.java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GEN = os.path.join(T, "android/aapt-r")
# An older copy that firebase-sessions asks for beside the 1.1.7 family.
SKIP_AARS = ("datastore-preferences-1.0.0.aar",)


def read_paths(name):
    path = os.path.join(T, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep)
            if p.endswith(".aar") and not os.path.basename(p).endswith(SKIP_AARS)]


def unpack_classes(aar, dest, zf):
    jars = [n for n in zf.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
    for j in jars:
        tmp = os.path.join(T, "aar-jar.tmp")
        with open(tmp, "wb") as f:
            f.write(zf.read(j))
        with zipfile.ZipFile(tmp) as jz:
            for n in jz.namelist():
                if n.endswith((".class", ".kotlin_module")) or (not n.endswith("/") and not n.startswith("META-INF/")):
                    jz.extract(n, dest)
        os.remove(tmp)


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = text.replace('name="android:lStar"', 'name="android_lStar"')
    text = re.sub(r"<overlayable[\s\S]*?</overlayable>", "", text)
    text = re.sub(r"<(staging-public-group|public-group)[\s\S]*?</\1>", "", text)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def strings(m):
        body = m.group(2)
        if "formatted=" not in m.group(1) and len(re.findall(r"%[sd]", body)) > 1:
            return "<string formatted=\"false\"" + m.group(1) + ">" + body + "</string>"
        return m.group(0)
    return re.sub(r"<string(\s[^>]*)>([\s\S]*?)</string>", strings, text)


def copy_res(src, dest, macros):
    """Copies a res dir, rewriting what aapt v1 rejects or mis-reads."""
    for d in os.listdir(src):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            continue
        sd = os.path.join(src, d)
        nav_items = []
        for f in os.listdir(sd):
            text = open(os.path.join(sd, f), encoding="utf-8").read() if f.endswith(".xml") else None
            out_dir, out_name = d, f
            if text is not None:
                text = re.sub(r'"@id/', '"@+id/', text)
                text = text.replace("android:lStar", "app:android_lStar") if d.startswith("color") else text
                if "android_lStar" in text and "xmlns:app=" not in text:
                    text = text.replace("<selector ", '<selector xmlns:app="http://schemas.android.com/apk/res-auto" ', 1)
                text = re.sub(r"@macro/([\w.]+)", lambda mm: macros.get(mm.group(1), mm.group(0)), text)
                if d.startswith("values"):
                    text = re.sub(r"<macro[\s\S]*?</macro>", "", rewrite_values(text))
                if d.startswith("navigation"):
                    name = f[:-4]
                    out_dir, out_name = "xml", name + "__navigation.xml"
                    nav_items.append(name)
            os.makedirs(os.path.join(dest, out_dir), exist_ok=True)
            if text is None:
                shutil.copy(os.path.join(sd, f), os.path.join(dest, out_dir, out_name))
            else:
                open(os.path.join(dest, out_dir, out_name), "w", encoding="utf-8").write(text)
        if nav_items:
            os.makedirs(os.path.join(dest, "values"), exist_ok=True)
            items = "".join('<item type="navigation" name="%s">@xml/%s__navigation</item>\n' % (n, n) for n in nav_items)
            open(os.path.join(dest, "values", "navigation_refs.xml"), "w").write("<resources>\n" + items + "</resources>\n")


def collect_macros(res_dirs):
    macros = {}
    for rd in res_dirs:
        for d in os.listdir(rd):
            if d.startswith("values"):
                for f in os.listdir(os.path.join(rd, d)):
                    text = open(os.path.join(rd, d, f), encoding="utf-8").read()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        macros[m.group(1)] = m.group(2).strip()
    return macros


def parse_r_java():
    ids, cur = {}, None
    for line in open(R_JAVA, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            cur = m.group(1)
            continue
        m = re.match(r"\s*public static (?:final )?int (\w+) = (-?\d+);", line)
        if m and cur:
            ids[(cur, m.group(1))] = int(m.group(2))
    return ids


def app_resources(res):
    """The (type, R name) pairs that the app's res dir defines."""
    found = set()
    for d in os.listdir(res):
        typ = d.split("-")[0]
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            text = open(path, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
            if typ == "values":
                for m in re.finditer(r'<(string|color|dimen|style|integer|bool|string-array|array|integer-array|item)\b([^>]*)\bname="([^"]+)"', text):
                    t = m.group(1)
                    if t == "item":
                        tm = re.search(r'type="(\w+)"', m.group(2))
                        if not tm:
                            continue
                        t = tm.group(1)
                    t = {"string-array": "array", "integer-array": "array"}.get(t, t)
                    found.add((t, m.group(3).replace(".", "_")))
            else:
                found.add((typ, f.split(".")[0]))
            for m in re.finditer(r'@\+id/(\w+)', text):
                found.add(("id", m.group(1)))
    return found


def write_public(app_res, r_ids):
    defined = app_resources(app_res)
    xml_names = {}
    for d in os.listdir(app_res):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(app_res, d)):
                for m in re.finditer(r'<style name="([^"]+)"', open(os.path.join(app_res, d, f), encoding="utf-8").read()):
                    xml_names[("style", m.group(1).replace(".", "_"))] = m.group(1)
    lines, pinned = [], {}
    for (typ, name), value in sorted(r_ids.items(), key=lambda kv: kv[1]):
        if (typ, name) in defined or typ == "id":
            if typ in ("anim", "animator"):
                continue
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, xml_names.get((typ, name), name), value))
            pinned[(typ, name)] = value
    ids = "".join('  <item type="id" name="%s"/>\n' % n for (t, n) in r_ids if t == "id")
    open(os.path.join(app_res, "values", "public.xml"), "w").write(
        "<resources>\n" + ids + "\n".join(lines) + "\n</resources>\n")
    return pinned


def parse_aapt_r(path):
    """{class: [(name, declaration)]} from an aapt R.java, comments dropped."""
    text = re.sub(r"/\*[\s\S]*?\*/", "", open(path, encoding="utf-8").read())
    out = {}
    for c in re.finditer(r"public static final class (\w+) \{([\s\S]*?)\n    \}", text):
        out[c.group(1)] = [(f.group(2), f.group(0)) for f in
                           re.finditer(r"public static (?:final )?int(\[\])? (\w+)\s*=\s*([^;]*);", c.group(2))]
    return out


def check_ids(pinned):
    gen_r = os.path.join(GEN, PKG.replace(".", "/"), "R.java")
    got = {}
    for cls, fields in parse_aapt_r(gen_r).items():
        for name, decl in fields:
            m = re.search(r"=\s*(0x[0-9a-fA-F]+)$", decl.rstrip(";"))
            if m:
                got[(cls, name)] = int(m.group(1), 16)
    bad = ["%s.%s: R.java %d, aapt %s" % (t, n, v, got.get((t, n))) for (t, n), v in pinned.items() if got.get((t, n)) != v]
    if bad:
        sys.exit("resource ids differ from R.java:\n  " + "\n  ".join(bad))
    return parse_aapt_r(gen_r)


def write_library_r(full, packages, classes):
    """One R per library, holding the symbols its R.txt declares, compiled into target/classes."""
    src = os.path.join(T, "android", "library-r")
    files = []
    for pkg, rtxt in sorted(packages.items()):
        if pkg == PKG:
            continue
        names = set(tuple(line.split()[1:3]) for line in rtxt.splitlines() if len(line.split()) >= 3)
        body = []
        for cls, fields in full.items():
            keep = [decl for name, decl in fields if (cls, name) in names]
            if keep:
                body.append("    public static final class %s {\n        %s\n    }" % (cls, "\n        ".join(keep)))
        path = os.path.join(src, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write("package %s;\n\npublic final class R {\n%s\n}\n" % (pkg, "\n".join(body)))
        files.append(path)
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes] + files, check=True)


def main():
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    main_aars = read_paths("aar-main.txt")
    main_set = set(main_aars)
    test_aars = [a for a in read_paths("aar-test.txt") if a not in main_set]
    work = os.path.join(T, "android")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    res_dirs, packages = [], {}
    for aar in main_aars + test_aars:
        with zipfile.ZipFile(aar) as zf:
            unpack_classes(aar, classes if aar in main_set else test_classes, zf)
            if aar not in main_set:
                continue
            names = zf.namelist()
            manifest = zf.read("AndroidManifest.xml").decode("utf-8")
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                out = os.path.join(work, "aar", os.path.basename(aar)[:-4])
                for n in names:
                    if n.startswith("res/") and not n.endswith("/"):
                        zf.extract(n, out)
                res_dirs.append(os.path.join(out, "res"))
            rtxt = zf.read("R.txt").decode("utf-8") if "R.txt" in names else ""
            if rtxt.strip():
                packages[pkg] = rtxt
    macros = collect_macros(res_dirs)
    copies = []
    app_res = os.path.join(work, "app-res")
    copy_res(os.path.join(BASE, "src/main/res"), app_res, macros)
    pinned = write_public(app_res, parse_r_java())
    open(os.path.join(app_res, "values", "lstar.xml"), "w").write(
        '<resources><attr name="android_lStar" format="float"/></resources>\n')
    for i, rd in enumerate(res_dirs):
        dest = os.path.join(work, "lib-res", str(i))
        copy_res(rd, dest, macros)
        copies.append(dest)
    assets = os.path.join(BASE, "src/main/assets")
    if not os.path.isdir(assets):
        assets = os.path.join(work, "assets")
        os.makedirs(assets)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    apk = os.path.join(work, "resources.apk")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-S", app_res]
    for c in copies:
        cmd += ["-S", c]
    cmd += ["-A", assets, "-I", FRAMEWORK, "-J", GEN, "-F", apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit("aapt failed:\n" + r.stderr[-20000:])
    write_library_r(check_ids(pinned), packages, classes)
    cfg_dir = os.path.join(T, "generated-test-resources/com/android/tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % PKG)


if __name__ == "__main__":
    main()
