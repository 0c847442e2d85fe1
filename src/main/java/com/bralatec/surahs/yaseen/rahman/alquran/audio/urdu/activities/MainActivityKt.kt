package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.activities
