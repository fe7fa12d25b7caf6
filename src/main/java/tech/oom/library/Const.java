package tech.oom.library;

/**
 * Key tables of the keyboards. The 33 tones doble1..doble33 (SoundPlayUtils sound ids 1 to 33)
 * run chromatically from c1 to #g3; a key code is the id of the tone the key plays.
 * <p>
 * White keys are listed left to right. A black key sits on the right edge of the white key whose
 * index (in that keyboard's white keys) GAPS gives, so GAPS and BLACKKEY_CODE pair up by index.
 * <p>
 * The whole range is split in two rows: "2" is the lower row (c1 to e2), "1" the upper row (f2 to
 * g3); only the tables the key classes read are given.
 */
public class Const {

    // 整个音域：c1 - #g3，19 个白键，14 个黑键
    public static final String[] RANGE = {"c1", "d1", "e1", "f1", "g1", "a1", "b1",
            "c2", "d2", "e2", "f2", "g2", "a2", "b2",
            "c3", "d3", "e3", "f3", "g3"};
    public static final String[] PRONUNCIATION = {"do", "re", "mi", "fa", "sol", "la", "si",
            "do", "re", "mi", "fa", "sol", "la", "si",
            "do", "re", "mi", "fa", "sol"};
    public static final int[] WHITEKEY_CODE = {1, 3, 5, 6, 8, 10, 12,
            13, 15, 17, 18, 20, 22, 24,
            25, 27, 29, 30, 32};
    public static final int[] GAPS = {0, 1, 3, 4, 5, 7, 8, 10, 11, 12, 14, 15, 17, 18};
    public static final int[] BLACKKEY_CODE = {2, 4, 7, 9, 11, 14, 16, 19, 21, 23, 26, 28, 31, 33};

    // 下排（2）：c1 - e2 的白键
    public static final String[] RANGE2 = {"c1", "d1", "e1", "f1", "g1", "a1", "b1", "c2", "d2", "e2"};
    public static final String[] PRONUNCIATION2 = {"do", "re", "mi", "fa", "sol", "la", "si", "do", "re", "mi"};
    public static final int[] WHITEKEY_CODE2 = {1, 3, 5, 6, 8, 10, 12, 13, 15, 17};

    // 上排（1）：f2 - #g3 的黑键，位置按上排白键 f2 g2 a2 b2 c3 d3 e3 f3 g3 计
    public static final int[] GAPS1 = {0, 1, 2, 4, 5, 7, 8};
    public static final int[] BLACKKEY_CODE1 = {19, 21, 23, 26, 28, 31, 33};
    // 上排（1）：f2 - g3 的白键
    public static final String[] RANGE1 = {"f2", "g2", "a2", "b2", "c3", "d3", "e3", "f3", "g3"};
    public static final String[] PRONUNCIATION1 = {"fa", "sol", "la", "si", "do", "re", "mi", "fa", "sol"};
    public static final int[] WHITEKEY_CODE1 = {18, 20, 22, 24, 25, 27, 29, 30, 32};

    // 下排（2）：c1 - e2 的黑键，位置按下排白键计
    public static final int[] GAPS2 = {0, 1, 3, 4, 5, 7, 8};
    public static final int[] BLACKKEY_CODE2 = {2, 4, 7, 9, 11, 14, 16};
}
