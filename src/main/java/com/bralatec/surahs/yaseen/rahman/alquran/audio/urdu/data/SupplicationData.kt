/*
 * Holds a fixed catalogue of supplications, grouped into categories and written directly in code.
 * The single object exposes one property, categories, which is built from SupplicationCategory and
 * Supplication values. Each category pairs a display name and a drawable id with its own list of
 * entries. Each entry carries a title plus Arabic, English and Urdu text. Nothing changes after
 * construction and no call order is needed: reading categories returns the same list instance
 * every time.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R

/**
 * As a Kotlin object this is one shared instance. Its initializer runs once, under the JVM's
 * class-initialization lock, the first time the object is touched, so the whole list below is
 * built at that moment and reused by every later caller. The R.drawable values are plain int
 * constants, so building the list needs no Context or resources.
 */
object SupplicationData {

    /**
     * Six categories hold 14 entries in all: Eating 3, Home 2, Prayer 3, Forgiveness 2, Ramadan 2
     * and Daily Routine 2. listOf keeps the written order, so index 0 is Eating and index 5 is
     * Daily Routine. The declared type is the read-only List, so callers cannot add or remove
     * entries through it. Supplication arguments are positional and all String, so they must stay
     * in the order title, Arabic, English, Urdu; swapping two still compiles but puts text in the
     * wrong field. The Int passed second to each category is a drawable resource id, not a
     * position.
     */
    val categories = listOf(
        SupplicationCategory(
            "Eating", R.drawable.eat_ic, listOf(
                Supplication(
                    "Before Eating", "بِسْمِ اللَّهِ",
                    "In the name of Allah.",
                    "اللہ کے نام سے"
                ),
                Supplication(
                    "Forgot Before Eating", "بِسْمِ اللَّهِ أَوَّلَهُ وَآخِرَهُ",
                    "In the name of Allah, at its beginning and at its end.",
                    "اللہ کے نام سے، اس کے شروع میں اور اس کے آخر میں"
                ),
                Supplication(
                    "After Eating", "الْحَمْدُ لِلَّهِ الَّذِي أَطْعَمَنَا وَسَقَانَا وَجَعَلَنَا مُسْلِمِينَ",
                    "All praise is for Allah, who fed us, gave us drink and made us Muslims.",
                    "تمام تعریفیں اللہ کے لیے ہیں جس نے ہمیں کھلایا، پلایا اور مسلمان بنایا"
                )
            )
        ),
        SupplicationCategory(
            "Home", R.drawable.home_ic, listOf(
                Supplication(
                    "Entering Home", "بِسْمِ اللَّهِ وَلَجْنَا وَبِسْمِ اللَّهِ خَرَجْنَا وَعَلَى اللَّهِ رَبِّنَا تَوَكَّلْنَا",
                    "In the name of Allah we enter, in the name of Allah we leave, and upon Allah our Lord we rely.",
                    "اللہ کے نام سے ہم داخل ہوئے، اللہ کے نام سے ہم نکلے، اور اپنے رب اللہ پر ہم نے بھروسہ کیا"
                ),
                Supplication(
                    "Leaving Home", "بِسْمِ اللَّهِ تَوَكَّلْتُ عَلَى اللَّهِ وَلَا حَوْلَ وَلَا قُوَّةَ إِلَّا بِاللَّهِ",
                    "In the name of Allah, I rely upon Allah, and there is no might nor power except with Allah.",
                    "اللہ کے نام سے، میں نے اللہ پر بھروسہ کیا، اور اللہ کے بغیر نہ کوئی طاقت ہے نہ قوت"
                )
            )
        ),
        SupplicationCategory(
            "Prayer", R.drawable.namaz_ic, listOf(
                Supplication(
                    "After Wudu", "أَشْهَدُ أَنْ لَا إِلَٰهَ إِلَّا اللَّهُ وَحْدَهُ لَا شَرِيكَ لَهُ وَأَشْهَدُ أَنَّ مُحَمَّدًا عَبْدُهُ وَرَسُولُهُ",
                    "I bear witness that there is no god but Allah, alone without partner, and that Muhammad is His servant and Messenger.",
                    "میں گواہی دیتا ہوں کہ اللہ کے سوا کوئی معبود نہیں، وہ اکیلا ہے، اس کا کوئی شریک نہیں، اور محمد اس کے بندے اور رسول ہیں"
                ),
                Supplication(
                    "Entering the Mosque", "اللَّهُمَّ افْتَحْ لِي أَبْوَابَ رَحْمَتِكَ",
                    "O Allah, open for me the doors of Your mercy.",
                    "اے اللہ! میرے لیے اپنی رحمت کے دروازے کھول دے"
                ),
                Supplication(
                    "Leaving the Mosque", "اللَّهُمَّ إِنِّي أَسْأَلُكَ مِنْ فَضْلِكَ",
                    "O Allah, I ask You of Your bounty.",
                    "اے اللہ! میں تجھ سے تیرے فضل کا سوال کرتا ہوں"
                )
            )
        ),
        SupplicationCategory(
            "Forgiveness", R.drawable.forgivness_ic, listOf(
                Supplication(
                    "Seeking Forgiveness", "أَسْتَغْفِرُ اللَّهَ وَأَتُوبُ إِلَيْهِ",
                    "I seek the forgiveness of Allah and turn to Him in repentance.",
                    "میں اللہ سے بخشش مانگتا ہوں اور اسی کی طرف توبہ کرتا ہوں"
                ),
                Supplication(
                    "Dua of Adam", "رَبَّنَا ظَلَمْنَا أَنفُسَنَا وَإِن لَّمْ تَغْفِرْ لَنَا وَتَرْحَمْنَا لَنَكُونَنَّ مِنَ الْخَاسِرِينَ",
                    "Our Lord, we have wronged ourselves, and if You do not forgive us and have mercy on us, we will surely be among the losers.",
                    "اے ہمارے رب! ہم نے اپنی جانوں پر ظلم کیا، اور اگر تو نے ہمیں نہ بخشا اور ہم پر رحم نہ کیا تو ہم ضرور نقصان اٹھانے والوں میں سے ہوں گے"
                )
            )
        ),
        SupplicationCategory(
            "Ramadan", R.drawable.ramadan_ic, listOf(
                Supplication(
                    "Breaking the Fast", "ذَهَبَ الظَّمَأُ وَابْتَلَّتِ الْعُرُوقُ وَثَبَتَ الْأَجْرُ إِنْ شَاءَ اللَّهُ",
                    "The thirst has gone, the veins are moistened, and the reward is certain, if Allah wills.",
                    "پیاس بجھ گئی، رگیں تر ہو گئیں، اور اگر اللہ نے چاہا تو اجر ثابت ہو گیا"
                ),
                Supplication(
                    "Laylat al-Qadr", "اللَّهُمَّ إِنَّكَ عَفُوٌّ تُحِبُّ الْعَفْوَ فَاعْفُ عَنِّي",
                    "O Allah, You are Pardoning and love to pardon, so pardon me.",
                    "اے اللہ! تو بہت معاف کرنے والا ہے، معاف کرنے کو پسند کرتا ہے، پس مجھے معاف فرما"
                )
            )
        ),
        SupplicationCategory(
            "Daily Routine", R.drawable.routine_ic, listOf(
                Supplication(
                    "Before Sleeping", "بِاسْمِكَ اللَّهُمَّ أَمُوتُ وَأَحْيَا",
                    "In Your name, O Allah, I die and I live.",
                    "اے اللہ! تیرے ہی نام سے میں مرتا ہوں اور جیتا ہوں"
                ),
                Supplication(
                    "Waking Up", "الْحَمْدُ لِلَّهِ الَّذِي أَحْيَانَا بَعْدَ مَا أَمَاتَنَا وَإِلَيْهِ النُّشُورُ",
                    "All praise is for Allah, who gave us life after causing us to die, and to Him is the return.",
                    "تمام تعریفیں اللہ کے لیے ہیں جس نے ہمیں موت کے بعد زندگی دی، اور اسی کی طرف لوٹ کر جانا ہے"
                )
            )
        )
    )
}
