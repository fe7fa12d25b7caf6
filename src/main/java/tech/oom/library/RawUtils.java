/*
 * Maps small audio indices to raw resource IDs, turns heart-rate readings into a playback volume
 * between 0.3 and 0.9, and copies a raw audio resource to a file. saveToSDCard goes through
 * getRawName, so both accept the same index scheme, 1 to 29. getVoice2 and getVoice3 average their
 * readings and pass the mean to getVoice, so all three volume methods share one band table. The
 * class holds no state, and its methods can be called in any order.
 */
package tech.oom.library;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class RawUtils {

    public static String getRawFile(Context context, int rawId) {

        return "android.resource://" + context.getPackageName() + rawId + ".wav";
    }


    /**
     * Reuses the rawId parameter to hold the result, so the index passed in is replaced by the
     * matching resource ID before it is returned.
     */
    public static int getRawName(Context context, int rawId) {

        // Logs the incoming index at error level under tag "111" before it is mapped.
        Log.e("111", " 播放音频下标 = " + rawId);

        switch (rawId) {
            case 1:
                rawId = R.raw.znlx1;
                break;
            case 2:
                rawId = R.raw.znlx2;
                break;
            case 3:
                rawId = R.raw.znlx3;
                break;
            case 4:
                rawId = R.raw.znlx4;
                break;
            case 5:
                rawId = R.raw.znlx5;
                break;
            case 6:
                rawId = R.raw.znlx6;
                break;
            case 7:
                rawId = R.raw.znlx7;
                break;
            case 8:
                rawId = R.raw.znlx8;
                break;
            case 9:
                rawId = R.raw.znlx9;
                break;
            case 10:
                rawId = R.raw.znlx10;
                break;
            case 11:
                rawId = R.raw.znlx11;
                break;
            case 12:
                rawId = R.raw.znlx12;
                break;
            case 13:
                rawId = R.raw.znlx13;
                break;
            case 14:
                rawId = R.raw.znlx14;
                break;
            case 15:
                rawId = R.raw.znlx15;
                break;
            case 16:
                rawId = R.raw.znlx16;
                break;
            case 17:
                rawId = R.raw.znlx17;
                break;
            case 18:
                rawId = R.raw.znlx18;
                break;
            case 19:
                rawId = R.raw.znlx19;
                break;
            case 20:
                rawId = R.raw.znlx20;
                break;
            case 21:
                rawId = R.raw.znlx21;
                break;
            case 22:
                rawId = R.raw.znlx22;
                break;
            case 23:
                rawId = R.raw.znlx23;
                break;
            case 24:
                rawId = R.raw.znlx24;
                break;
            case 25:
                rawId = R.raw.znlx25;
                break;
            case 26:
                rawId = R.raw.znlx26;
                break;
            case 27:
                rawId = R.raw.znlx27;
                break;
            case 28:
                rawId = R.raw.znlx28;
                break;
            case 29:
                rawId = R.raw.znlx29;
                break;
            // Any index outside 1 to 29, including 0 and negative values, falls back to the first
            // clip instead of failing.
            default:
                rawId = R.raw.znlx1;
        }

        return rawId;
    }

    /**
     * 根据双心率平均值返回音量
     *
     * @param heart1 心率数值1
     * @param heart2 心率数值2
     */
    public static float getVoice2(Context context, float heart1, float heart2) {

        // The mean is taken in float arithmetic. For example, readings 2 and 3 give 2.5, which
        // getVoice places in the (2, 3] band and maps to 0.336.
        float heart = (heart1 + heart2) / 2;

        return getVoice(context, heart);
    }

    /**
     * 根据三心率平均值返回音量
     *
     * @param heart1 心率数值1
     * @param heart2 心率数值2
     * @param heart3 心率数值3
     */
    public static float getVoice3(Context context, float heart1, float heart2, float heart3) {

        // For example, readings 10, 11 and 12 give a mean of 11, which falls in the (10, 11] band
        // and returns 0.48.
        float heart = (heart1 + heart2 + heart3) / 3;

        return getVoice(context, heart);
    }

    /**
     * 将raw文件保存到sdcard
     *
     * @param context 上下文
     * @param name    保存文件的路径+名+后缀
     * @param rawName raw音频下标
     */
    public static void saveToSDCard(Context context, String name, int rawName) {


        try {
            // The index is first turned into a resource ID by getRawName, so an unknown index
            // copies the first clip.
            InputStream inputStream = context.getResources().openRawResource(getRawName(context,rawName));

            File file = new File(name);
            // An existing file is left untouched and is never overwritten, so a second call with
            // the same path does nothing.
            if (!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file);
                // The resource is read in 10-byte chunks into an in-memory buffer, and then
                // written to the file in a single write.
                byte[] buffer = new byte[10];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int count = 0;
                while ((count = inputStream.read(buffer)) != -1) {
                    baos.write(buffer, 0, count);
                }
                fos.write(baos.toByteArray());
                baos.close();
                inputStream.close();
                fos.flush();
                fos.close();
            }
        } catch (final Exception e) {
            // Any failure, such as a missing directory or an unwritable path, is only printed. The
            // caller gets no signal that the copy failed.
            e.printStackTrace();
        }
    }

    /**
     * 根据心率值 返回音量
     *
     * @param heart 心率值
     * @return 音量值
     */
    public static float getVoice(Context context, float heart) {

        // Each band is closed on its upper bound: exactly 1 returns 0.3, and 1.0001 returns 0.318.
        // Zero and negative values also land here.
        if (heart <= 1) {
            return 0.3f;
        } else if (1 < heart && heart <= 2) {
            return 0.318f;
        } else if (2 < heart && heart <= 3) {
            return 0.336f;
        } else if (3 < heart && heart <= 4) {
            return 0.354f;
        } else if (4 < heart && heart <= 5) {
            return 0.372f;
        } else if (5 < heart && heart <= 6) {
            return 0.39f;
        } else if (6 < heart && heart <= 7) {
            return 0.408f;
        } else if (7 < heart && heart <= 8) {
            return 0.426f;
        } else if (8 < heart && heart <= 9) {
            return 0.444f;
        } else if (9 < heart && heart <= 10) {
            return 0.462f;
        } else if (10 < heart && heart <= 11) {
            return 0.48f;
        } else if (11 < heart && heart <= 12) {
            return 0.498f;
        } else if (12 < heart && heart <= 13) {
            return 0.516f;
        } else if (13 < heart && heart <= 14) {
            return 0.534f;
        } else if (14 < heart && heart <= 15) {
            return 0.570f;
        } else if (15 < heart && heart <= 16) {
            return 0.588f;
        } else if (16 < heart && heart <= 17) {
            return 0.606f;
        } else if (17 < heart && heart <= 18) {
            return 0.624f;
        } else if (18 < heart && heart <= 19) {
            return 0.642f;
        } else if (19 < heart && heart <= 20) {
            return 0.66f;
        } else if (20 < heart && heart <= 21) {
            return 0.678f;
        } else if (21 < heart && heart <= 22) {
            return 0.696f;
        } else if (22 < heart && heart <= 23) {
            return 0.714f;
        } else if (23 < heart && heart <= 24) {
            return 0.732f;
        } else if (24 < heart && heart <= 25) {
            return 0.75f;
        } else if (25 < heart && heart <= 26) {
            return 0.768f;
        } else if (26 < heart && heart <= 27) {
            return 0.786f;
        } else if (27 < heart && heart <= 28) {
            return 0.804f;
        } else if (28 < heart && heart <= 29) {
            return 0.822f;
        } else if (29 < heart && heart <= 30) {
            return 0.84f;
        } else if (30 < heart && heart <= 31) {
            return 0.858f;
        } else if (31 < heart && heart <= 32) {
            return 0.876f;
        } else if (32 < heart && heart <= 33) {
            return 0.894f;
        } else if (33 < heart) {
            return 0.9f;
        } else {
            // Only a NaN mean reaches this branch, because NaN fails every comparison above. It
            // then gets 0.5.
            return 0.5f;
        }
    }
}
