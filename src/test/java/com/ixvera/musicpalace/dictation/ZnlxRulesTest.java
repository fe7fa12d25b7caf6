package com.ixvera.musicpalace.dictation;

import static org.junit.Assert.assertEquals;

import com.ixvera.musicpalace.utils.ZnlxUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The pitch ranges the practice choosers offer, so that every question stays inside f to a². */
public class ZnlxRulesTest {

    @Test
    public void intervalRangeLeavesRoomForTheWidestInterval() {
        // 大三 spans 4 semitones: the upper note starts 5 notes up, the lower one ends 4 notes before a²
        assertEquals("#a", ZnlxUtils.getMaxPickerArr(Arrays.asList("小三", "大三")).get(0));
        assertEquals("f²", last(ZnlxUtils.getMinPickerArr(Arrays.asList("大三"))));
        assertEquals(29, ZnlxUtils.getMaxPickerArr(Collections.emptyList()).size() + 1);
        assertEquals("随机", last(ZnlxUtils.getDoubleHightPickerArr(Arrays.asList("纯八"), 0)));
        assertEquals("#f¹", ZnlxUtils.getDoubleHightPickerArr(Arrays.asList("纯八"), 0).get(0));
    }

    @Test
    public void triadRangeIsWhatEveryChosenChordAllows() {
        assertEquals("3,22", ZnlxUtils.getMinAndMax(Collections.singletonList("大三"), 2));
        assertEquals("10,20", ZnlxUtils.getMinAndMax(Arrays.asList("小六", "减四六"), 1));
        assertEquals("1,29", ZnlxUtils.getMinAndMax(Arrays.asList("大三"), 4));
        // the root of 大四六 sits a fourth above its lowest note (offsets 0,4,-5): that note stays at 2 or above
        assertEquals("6,25", ZnlxUtils.getMinAndMax(Collections.singletonList("大四六"), 2));
        // root of a major triad: g to #c², then 随机
        assertEquals("g", ZnlxUtils.getThirdHightPickerArr(Collections.singletonList("大三"), 2).get(0));
        assertEquals(20, ZnlxUtils.getThirdHightPickerArr(Collections.singletonList("大三"), 2).size());
    }

    private static String last(java.util.List<String> list) {
        return list.get(list.size() - 1);
    }
}
