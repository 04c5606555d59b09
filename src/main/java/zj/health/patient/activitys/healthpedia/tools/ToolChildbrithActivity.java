/*
 * Due-date calculator. submit parses the date chosen on the wheel picker and rejects a date later
 * than now with a toast. Otherwise it adds 280 days to that date and sends the formatted result to
 * ToolResultActivity under "result".
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.date.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;

public class ToolChildbrithActivity extends BaseActivity {

  @InjectView(R.id.vaccine_wheel_date_picker)WheelDatePicker datePicker;

  /**
   * 280 days is 40 weeks, counted forward from the picked date.
   */
  private static final int pregnancyDays = 280;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_tool_childbrith);
    BK.bind(this);
    new HeaderView(this).setTitle(getString(R.string.tool_childbrith_selftest));
  }

  @OnClick(R.id.submit) public void submit() {
    Date today = new Date();
    Date selectedDate = DateUtils.parse(datePicker.getDateString());
    // A date equal to or earlier than the current moment passes; only a date strictly after now is
    // refused.
    if (today.before(selectedDate)) {
      Toaster.showLong(this, R.string.tool_childbrith_input_wrong);
    } else {
      String dueDate = computeDueDate(selectedDate);
      Intent intent = new Intent(this, ToolResultActivity.class);
      intent.putExtra("result", dueDate);
      startActivity(intent);
    }
  }

  private String computeDueDate(Date startDate) {
    Calendar dueDate = Calendar.getInstance();
    dueDate.setTime(startDate);
    // Calendar.add carries over month and year boundaries, so a start date late in the year lands
    // in the following year.
    dueDate.add(Calendar.DAY_OF_YEAR, pregnancyDays);
    return DateUtils.format(dueDate.getTime());
  }
}
