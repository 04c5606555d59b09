/*
 * Robolectric tests for the health tool screens: the list that opens each tool, and the BMI,
 * due-date, fatty-liver, hepatitis B, hypertension, prostatitis, smoking and waist-hip tools. Each
 * test builds a tool activity, fills fields or clicks answers, and presses submit. It then reads
 * the Intent the tool started, with the `next` helper, and checks that it targets
 * ToolResultActivity with the expected "result" extra. Bad input shows up as no Intent plus a
 * toast, checked through ShadowToast. Expected texts come from string-array resources where
 * possible, so the tests follow resource edits.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrelor.zj.eye.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolFattyLiverActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolHypertensionActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolProstatitisActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolResultActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolWHRActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static zj.health.patient.GuideScreens.next;
import static zj.health.patient.GuideScreens.pick;
import static zj.health.patient.GuideScreens.title;
import static zj.health.patient.GuideScreens.type;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * setup() runs the Robolectric lifecycle through resume, so views exist and click listeners
     * are bound before a test touches them.
     */
    private static <T extends Activity> T open(Class<T> tool) {
        return Robolectric.buildActivity(tool).setup().get();
    }

    /**
     * Tests use a null return from here to mean the tool refused the input and opened no result
     * screen.
     */
    private static String submit(Activity tool) {
        tool.findViewById(R.id.submit).performClick();
        return result(tool);
    }

    /** The result text the tool handed to the result screen, or null when it opened none. */
    private static String result(Activity tool) {
        Intent next = next(tool);
        if (next == null) return null;
        // Failing here, rather than returning the extra, keeps a tool that opens the wrong screen
        // from passing on a null or stray text.
        assertEquals(ToolResultActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("result");
    }

    /**
     * Buttons are clicked strictly in the order given, so the order of arguments is the order of
     * answers to the questions.
     */
    private static String answer(Activity tool, int... buttons) {
        for (int button : buttons) tool.findViewById(button).performClick();
        return result(tool);
    }

    /**
     * Indexes the array in resource order; an index past its end throws
     * ArrayIndexOutOfBoundsException instead of failing an assert.
     */
    private static String text(Activity activity, int array, int index) {
        return activity.getResources().getStringArray(array)[index];
    }

    @Test
    public void listOpensEachTool() {
        ToolListActivity list = open(ToolListActivity.class);
        // The buttons and tools arrays are parallel: entry i of one must match entry i of the
        // other, and both must keep the same length.
        int[] buttons = {R.id.tool_btn_bmi, R.id.tool_btn_childbrith, R.id.iv_tool_fattyliver, R.id.tool_btn_septitesB,
                R.id.iv_tool_hypertension, R.id.iv_tool_prostatitis, R.id.tool_btn_smoke, R.id.iv_tool_whr};
        Class<?>[] tools = {ToolBMIActivity.class, ToolChildbrithActivity.class, ToolFattyLiverActivity.class, ToolHeptitesbActivity.class,
                ToolHypertensionActivity.class, ToolProstatitisActivity.class, ToolSmokeActivity.class, ToolWHRActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            list.findViewById(buttons[i]).performClick();
            assertEquals(tools[i].getName(), next(list).getComponent().getClassName());
        }
    }

    @Test
    public void bmiOf175cmAnd70kgIsNormalAndShownOnTheResultScreen() {
        ToolBMIActivity bmi = open(ToolBMIActivity.class);
        // With both fields empty, the height check comes first, which is why its toast is the one
        // expected.
        assertNull(submit(bmi));
        assertEquals("请输入身高", ShadowToast.getTextOfLatestToast());
        // A height of 300 is outside 100 to 250, so the combined range message is expected even
        // though 70 kg is valid.
        type(bmi, R.id.tool_bmi_edt_high, "300");
        type(bmi, R.id.tool_bmi_edt_weight, "70");
        assertNull(submit(bmi));
        assertEquals("请输入正确的身高（100-250厘米）和体重（30-120公斤）", ShadowToast.getTextOfLatestToast());
        // A lone "." gives the same message as an out-of-range value.
        type(bmi, R.id.tool_bmi_edt_high, ".");
        assertNull(submit(bmi));
        assertEquals("请输入正确的身高（100-250厘米）和体重（30-120公斤）", ShadowToast.getTextOfLatestToast());

        type(bmi, R.id.tool_bmi_edt_high, "175");
        // Clicks directly instead of calling submit, because the whole Intent is needed to launch
        // the result screen.
        bmi.findViewById(R.id.submit).performClick();
        Intent next = next(bmi);
        // 70 / 1.75² = 22.86, which falls in the normal band shown below.
        ToolResultActivity shown = Robolectric.buildActivity(ToolResultActivity.class, next).setup().get();
        assertEquals("您的BMI在18.5～24之间，体重正常，请继续保持。", ((TextView) shown.findViewById(R.id.tool_result_tv)).getText().toString());
        assertEquals("测试结果", title(shown));
    }

    @Test
    public void dueDateIs280DaysAfterTheLastPeriodWhichCannotBeInTheFuture() {
        ToolChildbrithActivity childbirth = open(ToolChildbrithActivity.class);
        // January 1 of next year is always later than today, so the future-date check is hit on
        // any run date.
        pick(childbirth, Calendar.getInstance().get(Calendar.YEAR) + 1, 1, 1);
        assertNull(submit(childbirth));
        assertEquals("末次月经日期不能晚于今天", ShadowToast.getTextOfLatestToast());
        pick(childbirth, 2024, 1, 1);
        // 2024 is a leap year: day 1 + 280 = day 281, and after Jan to Sep
        // (31+29+31+30+31+30+31+31+30 = 274 days) that leaves October 7.
        assertEquals("2024-10-07", submit(childbirth));
    }

    @Test
    public void fattyLiverScoresYesThreeMaybeOneNoNothing() {
        ToolFattyLiverActivity test = open(ToolFattyLiverActivity.class);
        // The fourteen questions here match the fourteen answers given below, and the last answer
        // opens the result.
        assertEquals("问题 1/14", title(test));
        // 5 yes, 6 maybe and 3 no: 5 x 3 + 6 = 21, in the band from 10 to 24.
        int y = R.id.btn_yes, m = R.id.btn_maybe, n = R.id.btn_no;
        assertEquals(text(test, R.array.tool_fattyliver_test_result, 2), answer(test, y, y, y, y, y, m, m, m, m, m, m, n, n, n));
        // Back from the result, more answers reopen it unchanged.
        assertEquals(text(test, R.array.tool_fattyliver_test_result, 2), answer(test, y, y));
    }

    @Test
    public void hepatitisBMarkersOfBigThreePositive() {
        ToolHeptitesbActivity test = open(ToolHeptitesbActivity.class);
        // HBsAg, HBeAg and anti-HBc positive, anti-HBs and anti-HBe negative.
        ((RadioButton) ((RadioGroup) test.findViewById(R.id.tool_heptitesb_rg_b)).getChildAt(1)).performClick();
        ((RadioButton) ((RadioGroup) test.findViewById(R.id.tool_heptitesb_rg_d)).getChildAt(1)).performClick();
        // Only groups b and d are changed; every other group is left as the screen set it up.
        assertEquals(text(test, R.array.tool_heptitesb_result, 19), submit(test));
    }

    @Test
    public void hypertensionCountsTheYesAnswers() {
        ToolHypertensionActivity test = open(ToolHypertensionActivity.class);
        int y = R.id.btn_yes, n = R.id.btn_no;
        // Eight questions with four yes answers map to entry 1. Below, two further yes answers
        // leave the result at that entry.
        assertEquals(text(test, R.array.tool_hypertension_test_result, 1), answer(test, y, n, y, n, y, n, y, n));
        assertEquals(text(test, R.array.tool_hypertension_test_result, 1), answer(test, y, y));
    }

    @Test
    public void prostatitisCountsAChangedAnswerOnce() {
        ToolProstatitisActivity test = open(ToolProstatitisActivity.class);
        // First answer changed from option 6 (5 points) to option 4 (3 points), then six times
        // option 1 (0 points): 3 in all, mild. Counting both answers would give 8, moderate.
        int o1 = R.id.rb_option1, next = R.id.submit;
        // The submit button moves to the next question, so each answer is followed by it, seven
        // questions in all.
        String result = answer(test, R.id.rb_option6, R.id.rb_option4, next, o1, next, o1, next, o1, next, o1, next, o1, next, o1, next);
        assertEquals(text(test, R.array.tool_prostatitis_test_result, 1), result);
        // The sixth option must still carry this label after the result opens.
        assertEquals("很痛苦", ((TextView) test.findViewById(R.id.rb_option6)).getText().toString());
    }

    @Test
    public void smokingTenYearsTwentyADayOfMiddleTar() {
        ToolSmokeActivity smoke = open(ToolSmokeActivity.class);
        // An empty form is rejected first on the smoking-years field.
        assertNull(submit(smoke));
        assertEquals("请输入烟龄", ShadowToast.getTextOfLatestToast());
        // 100 years is outside 0 to 90, so the result is null again even with a valid daily count.
        type(smoke, R.id.tool_smoke_edt_time, "100");
        type(smoke, R.id.tool_smoke_edt_acount, "20");
        assertNull(submit(smoke));
        assertEquals("烟龄应在0到90年之间", ShadowToast.getTextOfLatestToast());

        // 7 minutes a cigarette x 20 a day x 3650 days = 511000 minutes = 354.86 days.
        type(smoke, R.id.tool_smoke_edt_time, "10");
        smoke.findViewById(R.id.tool_smoke_ra_n).performClick();
        // The number is compared as text with every printed digit, so any change in how the tool
        // rounds or formats it breaks this check.
        assertEquals("吸烟有害健康！按您的吸烟情况估算，吸烟已使您的寿命缩短约354.86108天。", submit(smoke));
    }

    @Test
    public void waistHipRatioBandsForMenAndWomen() {
        ToolWHRActivity whr = open(ToolWHRActivity.class);
        assertNull(submit(whr));
        // One message covers both empty fields, requiring whole numbers from 1 to 200.
        assertEquals("请输入1到200之间的整数腰围和臀围", ShadowToast.getTextOfLatestToast());
        type(whr, R.id.tool_whr_edt_waistline, "84");
        // 84 / 100 gives the ratio 0.84.
        type(whr, R.id.tool_whr_edt_hipline, "100");
        // 0.84: normal for a man, on the high side for a woman.
        assertEquals(text(whr, R.array.tool_whr_test_result, 0), submit(whr));
        ((RadioGroup) whr.findViewById(R.id.rb_man).getParent()).getChildAt(1).performClick();
        assertEquals(text(whr, R.array.tool_whr_test_result, 3), submit(whr));
    }
}
