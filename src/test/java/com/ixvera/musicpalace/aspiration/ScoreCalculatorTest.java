/*
 * Runs the score calculator: with two scores typed in, it works out the third score by the chosen
 * province's formula and keeps a history of results. open() starts the screen through its own
 * start method and keeps the controller, so a test can destroy the screen and open it again to
 * read the stored history. A province is chosen either through the province list screen or by
 * posting a ProvinceBean on EventBus, the same event the list sends. calculate() fills the two
 * input fields, taps 开始计算 and returns the third field's text.
 */
package com.ixvera.musicpalace.aspiration;

import static com.ixvera.musicpalace.home.ScreenKit.click;
import static com.ixvera.musicpalace.home.ScreenKit.findText;
import static com.ixvera.musicpalace.home.ScreenKit.opened;
import static com.ixvera.musicpalace.home.ScreenKit.opener;
import static com.ixvera.musicpalace.home.ScreenKit.see;
import static com.ixvera.musicpalace.home.ScreenKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.ProvinceBean;
import com.ixvera.musicpalace.home.WithServer;
import com.ixvera.musicpalace.ui.ProvinceListActivity;
import com.ixvera.musicpalace.ui.ScoreCalculatorActivity;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The score calculator works out the admission, major or culture score by the province's formula and keeps the last results. */
@Config(qualifiers = "w360dp-h2600dp")
public class ScoreCalculatorTest extends WithServer {

    /**
     * The controller is kept so that a test can take the screen down and reopen it to check what
     * it stored.
     */
    private ActivityController<ScoreCalculatorActivity> calculator;
    private View root;

    private void open() {
        ScoreCalculatorActivity.start(opener());
        // Builds the activity from the intent that start() fired, so its extras match a real
        // launch.
        calculator = Robolectric.buildActivity(ScoreCalculatorActivity.class, opened(ScoreCalculatorActivity.class)).setup();
        root = calculator.get().getWindow().getDecorView();
    }

    private String calculate(String first, String second) {
        ((EditText) root.findViewById(R.id.set_gkwhf)).setText(first);
        ((EditText) root.findViewById(R.id.set_tkzyf)).setText(second);
        click(root, "开始计算");
        return ((TextView) root.findViewById(R.id.set_zztdf)).getText().toString();
    }

    /**
     * Sets only the short name, which is all these checks need the calculator to react to.
     */
    private void province(String shortname) {
        ProvinceBean bean = new ProvinceBean();
        bean.setShortname(shortname);
        EventBus.getDefault().post(bean);
    }

    @Test
    public void jiangsuByDefaultThenThePickedProvinceAndEachUnknownScore() {
        open();
        assertNotNull(findText(root, "【（文化分÷750）×50%+（专业分÷300）×50%】×750=投档分"));
        // culture 500, major 240: (500 / 750 × 0.5 + 240 / 300 × 0.5) × 750 = 550
        assertEquals("550", calculate("500", "240"));

        click(root, "切换省份");
        View provinces = Robolectric.buildActivity(ProvinceListActivity.class, opened(ProvinceListActivity.class))
                .setup().get().getWindow().getDecorView();
        see(provinces, "浙江");
        click(provinces, "浙江");
        // Choosing 浙江 in the list switches the calculator's province and its formula line.
        assertNotNull(findText(root, "浙江"));
        assertNotNull(findText(root, "文化分×50%+统考专业分×2.5×50%=投档分"));

        click(root, "算文化分");
        assertNotNull(findText(root, "投档分"));
        // major 240, admission 550: (550 − 2.5 × 240 × 0.5) / 0.5 = 500
        assertEquals("500", calculate("240", "550"));
        click(root, "算专业分");
        // culture 500, admission 550: (550 − 500 × 0.5) / 0.5 / 2.5 = 240
        assertEquals("240", calculate("500", "550"));
        // Taking the screen down fully means the next open() must read the results from storage.
        calculator.pause().stop().destroy();

        // the results stay, newest first, each with its province and its three scores
        open();
        // Each history row shows its province and then its culture, major and admission scores,
        // newest first. That gives two 浙江 rows and then the first 江苏 row.
        assertEquals(Arrays.asList("浙江", "500", "240", "550", "浙江", "500", "240", "550", "江苏", "500", "240", "550"),
                texts(root.findViewById(R.id.rlv_content)));
    }

    @Test
    public void formulasDifferByProvinceAndSomeHaveNone() {
        open();
        province("湖南");
        // 500 × 0.3 + 240 × 0.7, one decimal
        assertEquals("318.0", calculate("500", "240"));
        province("辽宁");
        // on a 100 scale: (500 / 750 × 0.5 + 240 / 300 × 0.5) × 100 = 73.3
        assertEquals("73", calculate("500", "240"));
        province("北京");
        assertNotNull(findText(root, "未明确公式，文化课成绩占综合成绩 50%"));
        // A province with no formula disables both the input fields and the start button.
        assertFalse(root.findViewById(R.id.stv_start).isEnabled());
        assertFalse(root.findViewById(R.id.set_gkwhf).isEnabled());
        province("上海");
        // Switching to 上海 enables calculation again.
        assertTrue(root.findViewById(R.id.stv_start).isEnabled());
    }

    @Test
    public void onlyTheLastTenResultsAreKept() {
        open();
        // Eleven results, with culture scores 401 through 411 and the same major score.
        for (int i = 1; i <= 11; i++) {
            calculate(String.valueOf(400 + i), "240");
        }
        calculator.pause().stop().destroy();
        open();
        RecyclerView list = root.findViewById(R.id.rlv_content);
        // Only 10 results are kept, so the oldest one, 401, is dropped.
        assertEquals(10, list.getAdapter().getItemCount());
        // Index 1 is the newest row's culture score, so the last result, 411, comes first.
        assertEquals("411", texts(list).get(1));
    }
}
