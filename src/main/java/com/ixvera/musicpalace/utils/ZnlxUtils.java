/*
 * Supplies the fixed option lists for note, interval and chord drills, and narrows a 29-note
 * range, f up to a², to the notes a picker may offer. Interval names index a parallel semitone
 * table, and the largest selected semitone count trims the top or bottom of the range so the
 * interval stays inside it. Chord names index a table of 1-based lower and upper bounds, which
 * getMinAndMax intersects into a "lower,upper" string that getThirdHightPickerArr turns back into
 * note names. The lists from getDoubleHightPickerArr and getThirdHightPickerArr end with the
 * random option.
 */
package com.ixvera.musicpalace.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class ZnlxUtils {
    /**
     * 获取音阶
     * @return
     */
    public static List<String> getNoteList() {
        // Twenty-nine notes, index 0 to 28, rising in semitone steps from f to a²; the index
        // arithmetic in this class, including the constant 29, depends on this length and order.
        return Arrays.asList("f", "#f", "g", "#g", "a", "#a", "b",
                "c\u00b9", "#c\u00b9", "d\u00b9", "#d\u00b9", "e\u00b9", "f\u00b9", "#f\u00b9", "g\u00b9", "#g\u00b9", "a\u00b9", "#a\u00b9", "b\u00b9",
                "c\u00b2", "#c\u00b2", "d\u00b2", "#d\u00b2", "e\u00b2", "f\u00b2", "#f\u00b2", "g\u00b2", "#g\u00b2", "a\u00b2");
    }

    /**
     * 获取音阶
     * @return
     */
    public static List<String> getNoteList1() {
        // The same 29 notes with one extra entry at index 29.
        return Arrays.asList("f", "#f", "g", "#g", "a", "#a", "b",
                "c\u00b9", "#c\u00b9", "d\u00b9", "#d\u00b9", "e\u00b9", "f\u00b9", "#f\u00b9", "g\u00b9", "#g\u00b9", "a\u00b9", "#a\u00b9", "b\u00b9",
                "c\u00b2", "#c\u00b2", "d\u00b2", "#d\u00b2", "e\u00b2", "f\u00b2", "#f\u00b2", "g\u00b2", "#g\u00b2", "a\u00b2","无");
    }

    /**
     * 获取时间播放时长
     * @return
     */
    public static List<String> getTimeArr() {
        return Arrays.asList("10s", "15s", "20s", "25s", "30s", "无限");
    }

    public static int randomSingleIndex(List<String> noteList) {
        Random random = new Random();
        // nextInt throws IllegalArgumentException for an empty list. The picked entry is mapped
        // back to its position in getNoteList, so an entry that list lacks, such as the extra last
        // entry of getNoteList1, gives -1.
        int randomIndex = random.nextInt(noteList.size());
        return getNoteList().indexOf(noteList.get(randomIndex));
    }


    /**
     * 内容类型
     * 双音辨别
     */
    public static List<String> getDoubleNoteList() {
        // Positions 0 and 3 are blank placeholders; every position pairs with the same position in
        // checkNoteHight.
        return Arrays.asList("", "纯一", "纯八", "", "大二", "小二", "大三", "小三", "纯四", "增四/减五", "纯五", "大六", "小六", "大七", "小七");
    }

    public static int[] checkNoteHight() {
        // Semitone size of each interval in getDoubleNoteList, with -1 for the blank slots; e.g.
        // index 6 gives 4 and index 2 gives 12.
        return new int[]{-1, 0, 12, -1, 2, 1, 4, 3, 5, 6, 7, 9, 8, 11, 10};
    }

    public static List<String> getHightTypeList() {
        return Arrays.asList("为上方音", "为下方音", "随机");
    }

    /**
     * 获取上行min
     *
     * @return
     */
    public static List<String> getMinData() {
        // The lowest eight notes of getNoteList, f through c¹.
        return Arrays.asList("f", "#f", "g", "#g", "a", "#a", "b", "c\u00b9");
    }

    /**
     * The highest five notes of getNoteList, f² through a².
     */
    public static List<String> getMaxData() {
        return Arrays.asList("f\u00b2", "#f\u00b2", "g\u00b2", "#g\u00b2", "a\u00b2");
    }

    public static int getMaxN(List<String> checkArr) {
        // Starts at 0, so an empty list returns 0. A name missing from getDoubleNoteList gives
        // index -1 and throws ArrayIndexOutOfBoundsException. Example: intervals of 4 and 7
        // semitones give 7.
        int maxN = 0;
        for (int i = 0; i < checkArr.size(); i++) {
            int n = checkNoteHight()[getDoubleNoteList().indexOf(checkArr.get(i))];
            if (n > maxN) {
                maxN = n;
            }
        }
        return maxN;
    }

    public static List<String> getMaxPickerArr(List<String> checkArr) {
        List<String> noteList = getNoteList();
        List<String> maxPickArr = new ArrayList<>();
        int maxN = getMaxN(checkArr);
        // Keeps indices maxN+1 to 28; with maxN 7 that is 21 notes, starting at index 8.
        for (int i = maxN + 1; i < noteList.size(); i++) {
            maxPickArr.add(noteList.get(i));
        }
        return maxPickArr;
    }

    public static List<String> getMinPickerArr(List<String> checkArr) {
        List<String> noteList = getNoteList();
        List<String> minPickArr = new ArrayList<>();
        // Keeps the first 29 - maxN notes, indices 0 to 28 - maxN, so each kept note plus maxN
        // semitones is still in the list; maxN 7 keeps f through d².
        int minN = 29 - getMaxN(checkArr);
        for (int i = 0; i < minN; i++) {
            minPickArr.add(noteList.get(i));
        }
        return minPickArr;
    }

    /**
     * 答案音阶 0有上，1有下，2全部，3无
     */
    public static List<String> getDoubleHightPickerArr(List<String> checkArr, int type) {
        // Type 2 returns a fixed-size list that cannot grow; every other branch returns a new
        // ArrayList.
        if (type == 2) {
            return Arrays.asList("f", "#f", "g", "#g", "a", "#a", "b",
                    "c\u00b9", "#c\u00b9", "d\u00b9", "#d\u00b9", "e\u00b9", "f\u00b9", "#f\u00b9", "g\u00b9", "#g\u00b9", "a\u00b9", "#a\u00b9", "b\u00b9",
                    "c\u00b2", "#c\u00b2", "d\u00b2", "#d\u00b2", "e\u00b2", "f\u00b2", "#f\u00b2", "g\u00b2", "#g\u00b2", "a\u00b2", "随机");
        } else if (type == 0) {
            //上方12度
            List<String> noteList = new ArrayList<>();
            // Same range as getMaxPickerArr, followed by the random option.
            int checkN = getMaxN(checkArr);
            for (int i = checkN + 1; i < getNoteList().size(); i++) {
                noteList.add(getNoteList().get(i));
            }
            noteList.add("随机");
            return noteList;
        } else if (type == 1) {
            //下方12度音
            List<String> noteList = new ArrayList<>();
            int checkN = getMaxN(checkArr);
            // Same range as getMinPickerArr, followed by the random option.
            for (int i = 0; i < (29 - checkN); i++) {
                noteList.add(getNoteList().get(i));
            }
            noteList.add("随机");
            return noteList;
        } else {
            // Any type other than 0, 1 or 2 gets the whole range plus the random option, as type 2
            // does.
            List<String> noteList = new ArrayList<>(getNoteList());
            noteList.add("随机");
            return noteList;
        }

    }

    /**
     * 三音辨别内容
     */
    public static List<String> getThirdTypeArr() {
        return Arrays.asList("为 五音", "为 三音", "为 根音", "为 低音", "随机");
    }

    public static List<String> getThirdNoteList() {
        return Arrays.asList("大三", "小三", "减三", "增三", "大六", "小六", "减六", "大四六", "小四六", "减四六");
    }

    /*
     * 0：otherThreeChord + 1和五音 + 1和三音
     * 1：otherThreeChord + 1和五音 + 1和低音
     * 2：otherThreeChord + 1和低音 + 1和五音
     * 3：otherThreeChord + 1和五音 + 1和根音
     * 4:  六和弦     根音   三五
     * 5:  六和弦     三音   根五
     * 6:  六和弦     五音    根三
     * 7:  四六和弦   根音    五低三
     * 8:  四六和弦   三音    五根低
     * 9:  四六和弦   五音    低根三
     * */
    public static List<List<String>> checkThirdNoteHight() {
        // One row for each chord in getThirdNoteList, in the same order; each row holds three
        // "lower,upper" strings of 1-based positions in getNoteList, and getMinAndMax picks one of
        // the three by type.
        return Arrays.asList(
                Arrays.asList("3,22", "5,25", "8,25"), Arrays.asList("3,22", "4,25", "8,25"),
                Arrays.asList("3,23", "4,25", "7,25"), Arrays.asList("3,21", "5,25", "9,25"),
                Arrays.asList("9,25", "3,21", "4,24"), Arrays.asList("10,25", "3,20", "5,24"),
                Arrays.asList("10,25", "3,20", "4,23"), Arrays.asList("6,25", "10,25", "3,20"),
                Arrays.asList("6,25", "9,25", "3,21"), Arrays.asList("7,25", "10,25", "3,20")
        );
    }


    //内容类型
    public static List<String> thirdNoteSpace() {
        // Semitone offsets of the three chord notes for each entry of getThirdNoteList, by the
        // same index; e.g. the first entry is 0, 4, 7.
        return Arrays.asList("0,4,7", "0,3,7", "0,3,6", "0,4,8", "0,-8,-5", "0,-9,-5", "0,-9,-6", "0,4,-5", "0,3,-5", "0,3,-6");
    }

    //0有上，1有下，2根音，3全部，4无
    public static String getMinAndMax(List<String> checkArr, int type) {
        // maxN collects the largest lower bound and minN the smallest upper bound, both starting
        // from the full range, so an empty checkArr returns "1,29".
        int minN = 29;
        int maxN = 1;

        if (type == 4) {
            return "1,29";
        }
        for (String str : checkArr) {
            // A chord name missing from getThirdNoteList gives index -1, and get then throws.
            List<String> checkNoteArr = checkThirdNoteHight().get(getThirdNoteList().indexOf(str));
            if (checkNoteArr.size() == 3) {
                // The first pair is the default, so a type outside 0 to 3 uses it, as type 2 does.
                String val = checkNoteArr.get(0);
                if (type == 0) {
                    val = checkNoteArr.get(2);
                }
                if (type == 1) {
                    val = checkNoteArr.get(1);
                }
                if (type == 2) {
                    val = checkNoteArr.get(0);
                }
                if (type == 3) {
                    int checkIndex = getThirdNoteList().indexOf(str);
                    // For type 3 the chord decides the pair: the first four chords use the first
                    // pair, the next three the second, and the last three the third.
                    switch (checkIndex) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            val = checkNoteArr.get(0);
                            break;
                        case 4:
                        case 5:
                        case 6:
                            val = checkNoteArr.get(1);
                            break;
                        case 7:
                        case 8:
                        case 9:
                            val = checkNoteArr.get(2);
                            break;
                    }
                }
                String[] arr = val.split(",");
                if (Integer.parseInt(arr[0]) >= maxN) {
                    maxN = Integer.parseInt(arr[0]);
                }
                if (Integer.parseInt(arr[1]) < minN) {
                    minN = Integer.parseInt(arr[1]);
                }
            }
        }
        // "0" means no position meets every bound. Example: type 0 with only the first chord takes
        // "8,25" and returns "8,25"; adding a chord whose pair is "5,25" keeps "8,25", because
        // only a larger lower bound replaces the current one.
        if (maxN > minN) {
            return "0";
        }
        return maxN + "," + minN;
    }

    public static List<String> getThirdHightPickerArr(List<String> checkArr, int type) {
        List<String> noteList = getNoteList();
        String checkStr = getMinAndMax(checkArr, type);
        if (checkStr.equals("0")) {
            //下限大于上限，没有可选音
            return Arrays.asList("随机");
        }
        String minStr = checkStr.split(",")[0];
        String maxStr = checkStr.split(",")[1];

        int minN = Integer.parseInt(minStr);
        int maxN = Integer.parseInt(maxStr);
        List<String> priArr = new ArrayList<>();
        // Turns the 1-based bounds into 0-based indices and leaves out the upper bound; "8,25"
        // keeps indices 7 to 23, c¹ through e², which is 17 notes before the random option.
        for (int i = minN - 1; i < maxN - 1; i++) {
            if (i < noteList.size()) {
                priArr.add(noteList.get(i));
            }
        }
        priArr.add("随机");
        return priArr;
    }

}
