package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data

object RecitationData {

    /** Names of the tasbeeh counter's dhikr cards. */
    val tasbeeh = listOf(
        "سُبْحَانَ اللَّهِ\nSubhanAllah",
        "الْحَمْدُ لِلَّهِ\nAlhamdulillah",
        "اللَّهُ أَكْبَرُ\nAllahu Akbar",
        "لَا إِلَٰهَ إِلَّا اللَّهُ\nLa ilaha illallah",
        "أَسْتَغْفِرُ اللَّهَ\nAstaghfirullah",
        "سُبْحَانَ اللَّهِ وَبِحَمْدِهِ\nSubhanAllahi wa bihamdihi"
    )

    val quls = listOf(
        Recitation(
            "Surah Al-Kafirun",
            "قُلْ يَا أَيُّهَا الْكَافِرُونَ\nلَا أَعْبُدُ مَا تَعْبُدُونَ\nوَلَا أَنتُمْ عَابِدُونَ مَا أَعْبُدُ\nوَلَا أَنَا عَابِدٌ مَّا عَبَدتُّمْ\nوَلَا أَنتُمْ عَابِدُونَ مَا أَعْبُدُ\nلَكُمْ دِينُكُمْ وَلِيَ دِينِ",
            "Say: O disbelievers, I do not worship what you worship, nor do you worship what I worship. Nor will I worship what you have worshipped, nor will you worship what I worship. To you your religion, and to me mine."
        ),
        Recitation(
            "Surah Al-Ikhlas",
            "قُلْ هُوَ اللَّهُ أَحَدٌ\nاللَّهُ الصَّمَدُ\nلَمْ يَلِدْ وَلَمْ يُولَدْ\nوَلَمْ يَكُن لَّهُ كُفُوًا أَحَدٌ",
            "Say: He is Allah, the One. Allah, the Eternal, on whom all depend. He begets not, nor was He begotten, and there is none equal to Him."
        ),
        Recitation(
            "Surah Al-Falaq",
            "قُلْ أَعُوذُ بِرَبِّ الْفَلَقِ\nمِن شَرِّ مَا خَلَقَ\nوَمِن شَرِّ غَاسِقٍ إِذَا وَقَبَ\nوَمِن شَرِّ النَّفَّاثَاتِ فِي الْعُقَدِ\nوَمِن شَرِّ حَاسِدٍ إِذَا حَسَدَ",
            "Say: I seek refuge with the Lord of the daybreak, from the evil of what He has created, from the evil of the darkness when it spreads, from the evil of those who blow on knots, and from the evil of the envier when he envies."
        ),
        Recitation(
            "Surah An-Nas",
            "قُلْ أَعُوذُ بِرَبِّ النَّاسِ\nمَلِكِ النَّاسِ\nإِلَٰهِ النَّاسِ\nمِن شَرِّ الْوَسْوَاسِ الْخَنَّاسِ\nالَّذِي يُوَسْوِسُ فِي صُدُورِ النَّاسِ\nمِنَ الْجِنَّةِ وَالنَّاسِ",
            "Say: I seek refuge with the Lord of mankind, the King of mankind, the God of mankind, from the evil of the whisperer who withdraws, who whispers into the hearts of mankind, from among the jinn and mankind."
        )
    )

    val kalmas = listOf(
        Recitation(
            "First Kalma: Tayyab (Purity)",
            "لَا إِلَٰهَ إِلَّا اللَّهُ مُحَمَّدٌ رَسُولُ اللَّهِ",
            "There is no god but Allah; Muhammad is the Messenger of Allah."
        ),
        Recitation(
            "Second Kalma: Shahadat (Testimony)",
            "أَشْهَدُ أَنْ لَا إِلَٰهَ إِلَّا اللَّهُ وَحْدَهُ لَا شَرِيكَ لَهُ وَأَشْهَدُ أَنَّ مُحَمَّدًا عَبْدُهُ وَرَسُولُهُ",
            "I bear witness that there is no god but Allah, He is One and has no partner, and I bear witness that Muhammad is His servant and His Messenger."
        ),
        Recitation(
            "Third Kalma: Tamjeed (Glorification)",
            "سُبْحَانَ اللَّهِ وَالْحَمْدُ لِلَّهِ وَلَا إِلَٰهَ إِلَّا اللَّهُ وَاللَّهُ أَكْبَرُ وَلَا حَوْلَ وَلَا قُوَّةَ إِلَّا بِاللَّهِ الْعَلِيِّ الْعَظِيمِ",
            "Glory be to Allah, all praise is for Allah, there is no god but Allah and Allah is the Greatest. There is no might nor power except with Allah, the Most High, the Most Great."
        ),
        Recitation(
            "Fourth Kalma: Tauheed (Oneness)",
            "لَا إِلَٰهَ إِلَّا اللَّهُ وَحْدَهُ لَا شَرِيكَ لَهُ لَهُ الْمُلْكُ وَلَهُ الْحَمْدُ يُحْيِي وَيُمِيتُ وَهُوَ حَيٌّ لَا يَمُوتُ أَبَدًا أَبَدًا ذُو الْجَلَالِ وَالْإِكْرَامِ بِيَدِهِ الْخَيْرُ وَهُوَ عَلَىٰ كُلِّ شَيْءٍ قَدِيرٌ",
            "There is no god but Allah, He is One and has no partner. His is the kingdom and His is the praise. He gives life and causes death, and He is Ever-Living and will never die. Owner of majesty and honour, in His hand is all good, and He has power over all things."
        ),
        Recitation(
            "Fifth Kalma: Astaghfar (Penitence)",
            "أَسْتَغْفِرُ اللَّهَ رَبِّي مِنْ كُلِّ ذَنْبٍ أَذْنَبْتُهُ عَمْدًا أَوْ خَطَأً سِرًّا أَوْ عَلَانِيَةً وَأَتُوبُ إِلَيْهِ مِنَ الذَّنْبِ الَّذِي أَعْلَمُ وَمِنَ الذَّنْبِ الَّذِي لَا أَعْلَمُ إِنَّكَ أَنْتَ عَلَّامُ الْغُيُوبِ وَسَتَّارُ الْعُيُوبِ وَغَفَّارُ الذُّنُوبِ وَلَا حَوْلَ وَلَا قُوَّةَ إِلَّا بِاللَّهِ الْعَلِيِّ الْعَظِيمِ",
            "I seek forgiveness from Allah, my Lord, for every sin I have committed, knowingly or unknowingly, in secret or openly, and I turn to Him from the sin I know and the sin I do not know. You are the Knower of the unseen, the Concealer of faults and the Forgiver of sins. There is no might nor power except with Allah, the Most High, the Most Great."
        ),
        Recitation(
            "Sixth Kalma: Radd-e-Kufr (Rejecting Disbelief)",
            "اللَّهُمَّ إِنِّي أَعُوذُ بِكَ مِنْ أَنْ أُشْرِكَ بِكَ شَيْئًا وَأَنَا أَعْلَمُ بِهِ وَأَسْتَغْفِرُكَ لِمَا لَا أَعْلَمُ بِهِ تُبْتُ عَنْهُ وَتَبَرَّأْتُ مِنَ الْكُفْرِ وَالشِّرْكِ وَالْكِذْبِ وَالْغِيبَةِ وَالْبِدْعَةِ وَالنَّمِيمَةِ وَالْفَوَاحِشِ وَالْبُهْتَانِ وَالْمَعَاصِي كُلِّهَا وَأَسْلَمْتُ وَأَقُولُ لَا إِلَٰهَ إِلَّا اللَّهُ مُحَمَّدٌ رَسُولُ اللَّهِ",
            "O Allah, I seek refuge in You from knowingly associating anything with You, and I ask Your forgiveness for what I do not know. I repent of it and free myself from disbelief, associating partners with You, lying, backbiting, innovation, tale-bearing, indecency, slander and every sin. I submit, and I say: there is no god but Allah; Muhammad is the Messenger of Allah."
        )
    )
}
