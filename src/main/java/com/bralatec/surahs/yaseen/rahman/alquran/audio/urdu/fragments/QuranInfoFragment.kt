/*
 * Shows a fixed article about the Quran by inflating one heading view or one body view per entry
 * and appending each, in call order, to the content container of the fragment's layout binding.
 * onCreateView inflates the binding. onViewCreated pads the top bar for the status bar, wires the
 * back button to navigate up, and then calls loadContent, which issues the heading and body calls.
 * The binding exists only between onCreateView and onDestroyView, and every helper reads it
 * through the non-null accessor, so the helpers must run only while the view exists.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentQuranInfoBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ItemInfoBodyBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ItemInfoHeadingBinding

/**
 * Renders the static "About the Quran" article. Content is built programmatically as
 * heading + body pairs.
 */
class QuranInfoFragment : Fragment() {

    /**
     * Backing reference for the view binding. It is non-null only from onCreateView until
     * onDestroyView clears it, so the fragment does not keep a destroyed view hierarchy alive.
     */
    private var _binding: FragmentQuranInfoBinding? = null
    /**
     * Non-null accessor used by every other method. It throws NullPointerException if read before
     * onCreateView or after onDestroyView, for example from a delayed callback.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentQuranInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ensure the top bar clears the status bar in edge-to-edge mode
        ViewCompat.setOnApplyWindowInsetsListener(binding.topBar) { v, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // Only the top padding is replaced, using the system bars' top inset, while left,
            // right and bottom keep their current values. Because the padding is set rather than
            // added, a repeated dispatch with a 24px status bar still yields a top padding of
            // 24px, not 48px.
            v.setPadding(v.paddingLeft, statusBarHeight, v.paddingRight, v.paddingBottom)
            // The insets are returned without being consumed.
            insets
        }

        // navigateUp returns to the previous destination in the navigation graph that hosts this
        // fragment.
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        // Content is added only after the binding exists. onViewCreated runs again whenever the
        // view is recreated, so each new view gets a fresh set of items, and the old items go away
        // with the old binding.
        loadContent()
    }

    private fun addHeading(text: String) {
        // The item is inflated with the container as parent, so it gets the right layout params,
        // but it is not attached. It is then added explicitly so it lands after every view added
        // before it. The layout's root is a text view, since its text is set directly.
        val tv = ItemInfoHeadingBinding.inflate(layoutInflater, binding.contentContainer, false)
        tv.root.text = text
        binding.contentContainer.addView(tv.root)
    }

    /**
     * Same as addHeading but with the body item layout; the two differ only in which layout
     * renders the text.
     */
    private fun addBody(text: String) {
        val tv = ItemInfoBodyBinding.inflate(layoutInflater, binding.contentContainer, false)
        tv.root.text = text
        binding.contentContainer.addView(tv.root)
    }

    /**
     * The order of calls is the on-screen order: each heading appears above its body because both
     * append to the same container. Multi-line answers are a single body view whose lines are
     * separated by newline characters.
     */
    private fun loadContent() {
        addHeading("What is the Quran?")
        addBody(
            "The most conventional answer is that the Quran is a book - but it is not like most books. " +
            "It is made up of words which contain truth and guidance for every human being, and Muslims " +
            "believe that these are words revealed directly by God, in the Arabic language, to the last " +
            "of His prophets and messengers, Muhammad ﷺ (peace be upon him)."
        )

        addHeading("Number of Verses:")
        addBody(
            "Number of verses in the Quran varies according to different scholars. " +
            "Following is the number of verses of Quran according to different scholars:\n" +
            "- Abdullah Ibn-e-Abbas (R.A.) : 6616 Verses\n" +
            "- Uqba Ibn Nafi (R.A.) : 6217 Verses\n" +
            "- Shayba bin Uthman (R.A.) : 6214 Verses\n" +
            "- Scholars of Egypt : 6226 Verses\n" +
            "- Al-Zamakhshari : 6666 Verses\n" +
            "- People of Al-Kufa : 6236 Verses"
        )

        // Short entries put the heading call and the body call on one line, but the order is still
        // heading first, then body.
        addHeading("Number of Juz/Parah/Sections:"); addBody("30")
        addHeading("Number of Surahs:"); addBody("114")
        addHeading("Total Number of Rukus:"); addBody("558 Rukus")
        addHeading("Number of Total Sajood:"); addBody("14 Sajood")
        addHeading("Preface of Quran / Mother of Quran:"); addBody("Surah Al-Fatihah (1st Surah)")
        addHeading("Longest Surah of Quran:"); addBody("Surah Al-Baqarah (2nd Surah)")
        addHeading("Shortest Surah of Quran:"); addBody("Surah Al-Kauthar/Kausar (108th Surah)")
        addHeading("Surah does not start with Bismillah:"); addBody("Surah Al-Tawba (9th Surah)")
        addHeading("Surah revealed twice:"); addBody("Surah Al-Fatihah")
        addHeading("Longest Verse in Quran:"); addBody("Verse # 282 of Surah Al-Baqarah")
        addHeading("Shortest Verse of Quran:"); addBody("")
        addHeading("Longest word:"); addBody("(Verse # 22 of Surah Al-Hijr (15th Surah))")
        addHeading("Prophet mentioned most times:"); addBody("Prophet Moses/Musa (A.S.) (136 times)")
        addHeading("Number of Surahs revealed in Makkah:"); addBody("86 (Makki Surahs)")
        addHeading("Number of Surahs revealed in Madina:"); addBody("28 (Madni Surahs)")
        addHeading("Quran revealed in how many years:"); addBody("23 Years")
        addHeading("No. of Ghazwas described:"); addBody("12 Ghazwas (Battle in which our Prophet (S.A.W) participated)")
        addHeading("Heart of Quran:"); addBody("Surah Yaseen")
        addHeading("Beauty of Quran:"); addBody("Surah Rehman")
        addHeading("Biggest animal mentioned in Quran:"); addBody("Elephant")
        addHeading("Smallest animal mentioned in Quran:"); addBody("Mosquito")
        addHeading("Only Month Mentioned in Quran:"); addBody("Ramadan (Mentioned in Verse # 185 of Surah Al-Baqarah)")
        addHeading("Best Drink Mentioned in Quran:"); addBody("Milk (Verse # 66 of Surah Al-Nahal (16th Surah))")
        addHeading("Surah in which Bismillah appears twice:"); addBody("Verse # 30 of Surah An-Naml (27th Surah)")
        addHeading("Word 'Quran' is repeated in Holy Quran:"); addBody("70")
        addHeading("How many Prophets mentioned in Quran:"); addBody("25")
        addHeading("Name of only female mentioned in Quran:"); addBody("Mary/Maryam (A.S.) (Verse # 87 of Surah Al-Baqarah)")
        addHeading("Name of only Sahabi mentioned in Quran:"); addBody("Zayd Ibn Haarithah (R.A.) [(Verse # 37 of Surah Al-Ahzab (33rd Surah))]")
        addHeading("Word is the middle of the Quran:"); addBody("(Verse # 19 of Surah Al-Kahf (18th Surah))")
        addHeading("The following Suras have been named after the Prophets:"); addBody("1. Yunus - Surah 10\n2. Hud - Surah 11\n3. Yusuf - Surah 12\n4. Ibrahim - Surah 14\n5. Luqman - Surah 31\n6. Muhammad - Surah 47\n7. Nuh - Surah 71")

        addHeading("The following 25 Prophets have been mentioned by their names in Quran:")
        addBody(
            "1. Adam\n2. Idris (Enoch)\n3. Nuh (Noah)\n4. Hud (Heber)\n5. Saleh (Methuselah)\n" +
            "6. Lut (Lot)\n7. Ibrahim (Abraham)\n8. Ismail (Ishmael)\n9. Ishaq (Isaac)\n" +
            "10. Yaqub (Jacob)\n11. Yusuf (Joseph)\n12. Shu'aib (Jethro)\n13. Ayyub (Job)\n" +
            "14. Dhulkifl (Ezekiel)\n15. Musa (Moses)\n16. Harun (Aaron)\n17. Dawud (David)\n" +
            "18. Sulayman (Solomon)\n19. Ilyas (Elias)\n20. Alyasa (Elisha)\n21. Yunus (Jonah)\n" +
            "22. Zakariya (Zachariah)\n23. Yahya (John the Baptist)\n24. Isa (Jesus)\n" +
            "25. Muhammad (PBUH)"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The reference is cleared after super so the view hierarchy can be collected while the
        // fragment instance itself stays on the back stack.
        _binding = null
    }
}
