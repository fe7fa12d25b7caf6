/*
 * Tests a school major's past-scores screen and the score calculator it leads to, using the MAJOR
 * JSON as the major a school detail passes on. pastScores fires the screen's start intent from a
 * plain opener and then builds the activity from the intent that was recorded. culturalScore
 * builds the calculator directly from extras, so the sums can be checked without the popup. The
 * first test signs in before it taps; the VIP test does not, and that is the difference it checks.
 * Saving the card is followed through to the toast and the media-scan broadcast of the written
 * file.
 */
package com.ixvera.musicpalace.aspiration;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.opener;
import static com.ixvera.musicpalace.home.ScreenKit.touch;
import static com.ixvera.musicpalace.home.ScreenKit.waitFor;
import static com.ixvera.musicpalace.mine.MineKit.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolDescItem;
import com.ixvera.musicpalace.ui.OpenVipActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolCulturalSorceActivity;
import com.ixvera.musicpalace.ui.aspiration.AspirationSchoolScoreDescActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** A major's past scores; the culture (or major) score still needed, worked back from a year's admission score; the card saved as a picture. */
@Config(qualifiers = "w360dp-h2600dp")
public class ScorePastYearsTest extends AspirationKit {

    /** A major of a school as the school detail hands it to the past-scores screen. */
    private static final String MAJOR = "{\"id\":\"1101\",\"major_name\":\"音乐学（师范）\",\"group_school_name\":\"专业组01\",\"tip\":\"\","
            + "\"is_education\":1,\"is_history\":1,\"is_vocal\":1,\"concerned_data\":[{\"year\":\"2024\",\"min_score\":\"592\",\"planned_num\":\"40\","
            + "\"ranking\":\"1268\"},{\"year\":\"2023\",\"min_score\":\"588\",\"planned_num\":\"38\",\"ranking\":\"1302\"}],"
            + "\"major_data\":[{\"code\":\"01\",\"name\":\"音乐学（师范）\",\"educational_system\":\"四年\",\"tuition\":\"8000\"}]}";

    /**
     * Starting through startWithType rather than a hand-made intent means the screen receives
     * exactly the extras the app sends. The wait ends only once both the major's name and 1302,
     * the 2023 ranking, are drawn, so every year of concerned_data is on the screen before any
     * test taps it.
     */
    private static View pastScores() {
        Activity school = opener();
        AspirationSchoolScoreDescActivity.startWithType(school,
                JSONUtils.jsonString2Bean(MAJOR, AspirationSchoolDescItem.MajorsBean.class), "南京师范大学");
        View root = Robolectric.buildActivity(AspirationSchoolScoreDescActivity.class, opened(AspirationSchoolScoreDescActivity.class))
                .setup().get().getWindow().getDecorView();
        waitFor(() -> findText(root, "音乐学（师范）") != null && findText(root, "1302") != null);
        return root;
    }

    /**
     * The score is the user's own score and endScore the year's admission composite. As the tests
     * use them, type 2 starts from a culture score and asks for a major score, and type 1 starts
     * from a major score and asks for a culture score.
     */
    private static View culturalScore(int type, String score, String endScore) {
        Intent intent = new Intent(opener(), AspirationSchoolCulturalSorceActivity.class).putExtra("year", "2024")
                .putExtra("score", score).putExtra("endScore", endScore).putExtra("schoolName", "南京师范大学")
                .putExtra("type", type).putExtra("typeName", "历史类").putExtra("majorType", "音乐教育(声乐)");
        return Robolectric.buildActivity(AspirationSchoolCulturalSorceActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /**
     * This test replaces the class's tall window with a phone-sized one, so the popup and the card
     * are laid out at that size.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp")
    public void majorScoreGivesTheCultureScoreNeededAndTheCardIsSaved() {
        signIn("10001", 2, 1);
        View root = pastScores();
        assertNotNull(findText(root, "南京师范大学"));
        click(root, "测文化分");
        View popup = popup();
        // The hint shows that this button asks for the major score, because the culture score is
        // the one being worked out.
        assertEquals("请输入你的专业分", ((EditText) popup.findViewById(R.id.ed_score)).getHint().toString());
        ((EditText) popup.findViewById(R.id.ed_score)).setText("240");
        touch(findText(popup, "开始测算")); // a finger on 开始测算 reaches it: the fields have their height in the popup

        // the latest year shown in the popup is the last one the school lists (2023, lowest admission score 588)
        Activity card = Robolectric.buildActivity(AspirationSchoolCulturalSorceActivity.class,
                opened(AspirationSchoolCulturalSorceActivity.class)).setup().get();
        View shown = card.getWindow().getDecorView();
        assertNotNull(findText(shown, "根据(2023)年投档综合分计算"));
        assertNotNull(findText(shown, "您的专业分为：240分"));
        assertNotNull(findText(shown, "南京师范大学 - 音乐教育(声乐)"));
        // (588 / 750 - 240 / 300 × 0.5) / 0.5 × 750 = 576
        assertNotNull(findText(shown, "576分"));

        // 确定 saves the card as a picture and then announces the file to the media scanner.
        click(shown, "确定");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Index 0 assumes the scan is the first broadcast this test sends; its data URI is the
        // path of the saved picture, and a length above zero means the image was actually written.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(new File(scan.getData().getPath()).length() > 0);
    }

    @Test
    public void testsAreForVipMembersOnly() {
        // No one is signed in here, so the tap goes to OpenVipActivity instead of the calculator.
        click(pastScores(), "测专业分");
        assertNotNull(opened(OpenVipActivity.class));
    }

    @Test
    public void cultureScoreGivesTheMajorScoreNeededAndNeverBelowZero() {
        // (600 / 750 − 450 / 750 × 0.5) / 0.5 × 300 = 300
        View major = culturalScore(2, "450", "600");
        assertNotNull(findText(major, "您的文化分为：450分"));
        // 专业至少需要 is the label that the type-2 card puts before the major score it works out.
        assertNotNull(findText(major, "专业至少需要"));
        assertNotNull(findText(major, "300分"));
        // a major score of 300 alone already reaches a composite of 300
        assertNotNull(findText(culturalScore(1, "300", "300"), "0分"));
    }
}
