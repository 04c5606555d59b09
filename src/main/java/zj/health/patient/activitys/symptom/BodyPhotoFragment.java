/*
 * Lets the user pick a body region by tapping a front or rear body image, and posts a BodyEvent
 * with that region's id and name. Taps reach onPhotoTap through two PhotoViewAttacher instances,
 * and the tap point is scaled to a 319 by 580 map and tested against the polygon areas for the
 * visible side. isMale, the four drawables and the two area lists are shared state: toggleSex
 * swaps them together, onPause saves the sex and onDestroyView frees the bitmaps. The age popup
 * and tips dialog are built in onCreate, while the attachers and images need the views bound in
 * onCreateView.
 */
package zj.health.patient.activitys.symptom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.symptom.utils.AnimationAply;
import zj.health.patient.activitys.symptom.utils.DialogHelper;
import zj.health.patient.activitys.symptom.utils.ParseMap;
import zj.health.patient.activitys.symptom.utils.PolyArea;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;

public class BodyPhotoFragment extends Fragment implements DialogInterface.OnClickListener, TitlePopup.OnItemOnClickListener, PhotoViewAttacher.OnPhotoTapListener {

    @InjectView(R.id.symptom_age)
    Button age;
    @InjectView(R.id.symptom_sex)
    RadioButton sex;
    @InjectView(R.id.symptom_photo_front)
    ImageView front;
    @InjectView(R.id.symptom_photo_rear)
    ImageView rear;
    @InjectView(R.id.symptom_body_flip)
    Button flip;
    @InjectView(com.lanbevo.waplink.R.id.info)
    ImageView info;
    private PhotoViewAttacher frontAttacher;
    private PhotoViewAttacher rearAttacher;
    private TitlePopup agePopup;
    private boolean isMale;
    private String[] ageOptions;
    private String ageFormat;
    Dialog tipsDialog;

    public static BodyPhotoFragment newInstance() {
        return new BodyPhotoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ageFormat takes the age as its argument and is filled with the stored age in
        // onViewCreated and with the chosen age in onItemOnClick.
        ageFormat = getActivity().getString(R.string.nsdk_string_rg_menu_route_detail_btn);
        ageOptions = getActivity().getResources().getStringArray(R.array.symptom_ages);
        agePopup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
        agePopup.setItemOnClickListener(this);
        // The popup shows four age rows at a time and lists the ageOptions strings, but a pick
        // reports only its position to onItemOnClick.
        agePopup.setVisibleItemCount(4);
        agePopup.setListViewId(R.id.list_view);
        agePopup.setItemLayout(R.layout.list_item_symptom_age);
        agePopup.setItemTextViewId(R.id.symptom_list_item_age);
        agePopup.addActions(ageOptions);
        // The dialog reports its buttons back to this fragment's onClick, which stores the answer.
        tipsDialog = DialogHelper.createAlertDialog(getActivity(), R.string.symptom_tips, this);
    }

    @OnClick(R.id.info)
    public void showTipsDialog() {
        tipsDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);
        BK.inject(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        isMale = SharedPresUtils.isSex(getActivity());
        // inverted here because toggleSex() flips it back while loading the images
        isMale = !isMale;
        frontAttacher = new PhotoViewAttacher(front);
        rearAttacher = new PhotoViewAttacher(rear);
        frontAttacher.setOnPhotoTapListener(this);
        rearAttacher.setOnPhotoTapListener(this);
        // The attachers exist before toggleSex fills the images and area lists, so any tap that
        // reaches onPhotoTap finds both lists set.
        toggleSex();
        age.setText(String.format(ageFormat, SharedPresUtils.getAge(getActivity())));
    }

    @OnClick(R.id.symptom_body_flip)
    public void flip() {
        // The front image's visibility decides the direction: while it shows, the front turns away
        // by -90 degrees and the button gets the other rotate background; otherwise the rear turns
        // the opposite way. onPhotoTap uses the same visibility test, so the areas it checks
        // follow the side on screen.
        if (front.getVisibility() == View.VISIBLE) {
            AnimationAply.flipBetween(frontAttacher, rearAttacher, 0, -90);
            flip.setBackgroundResource(R.drawable.btn_rotate_1);
        } else {
            AnimationAply.flipBetween(rearAttacher, frontAttacher, 0, 90);
            flip.setBackgroundResource(R.drawable.btn_rotate);
        }
    }

    private ArrayList<PolyArea> frontAreas = null;
    private ArrayList<PolyArea> rearAreas = null;
    private BitmapDrawable maleRearDrawable = null;
    private BitmapDrawable maleFrontDrawable = null;
    private BitmapDrawable femaleRearDrawable = null;
    private BitmapDrawable femaleFrontDrawable = null;

    @OnClick(R.id.symptom_age)
    public void showAgePopup(View v) {
        agePopup.show(v, v);
    }

    @OnClick(R.id.symptom_sex)
    public void toggleSex() {
        if (!isMale) {
            isMale = true;
            sex.setChecked(true);
            maleFrontDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.nsdk_drawable_rg_ic_turn_branch_left_straight_s);
            maleRearDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.nsdk_drawable_rg_ic_turn_branch_left_straight);
            front.setImageDrawable(maleFrontDrawable);
            rear.setImageDrawable(maleRearDrawable);
            // The new pair is shown before the other pair is recycled, so neither image view still
            // displays a bitmap that is being freed.
            BitmapUtils.recycle(femaleFrontDrawable);
            BitmapUtils.recycle(femaleRearDrawable);
            // Each side and sex has its own area set, parsed from its own resource id, so the
            // areas match the image just set.
            frontAreas = ParseMap.parseAreas(getActivity(), R.color.nsdk_color_od_bg_list_test);
            rearAreas = ParseMap.parseAreas(getActivity(), R.color.nsdk_color_od_bg_list_transparent);
        } else {
            isMale = false;
            sex.setChecked(false);
            femaleFrontDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.bg_women_body_up);
            femaleRearDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.bg_women_body_down);
            front.setImageDrawable(femaleFrontDrawable);
            rear.setImageDrawable(femaleRearDrawable);
            BitmapUtils.recycle(maleFrontDrawable);
            BitmapUtils.recycle(maleRearDrawable);

            frontAreas = ParseMap.parseAreas(getActivity(), R.color.nsdk_color_downloaded);
            rearAreas = ParseMap.parseAreas(getActivity(), R.color.nsdk_color_download_list_def);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving isMale here lets the next onViewCreated start from the last chosen sex; the popup
        // is dismissed so it does not outlive the paused screen.
        SharedPresUtils.setSex(getActivity(), isMale);
        if (agePopup != null && agePopup.isShowing()) {
            agePopup.dismiss();
        }

    }

    // size of the body map that the tap areas are defined in
    float wm = 319f;
    float hm = 580f;

    @Override
    public void onDestroyView() {
        // View fields are cleared and all four drawables recycled because the next onViewCreated
        // loads fresh ones; the popup and dialog remain, since onCreate built them.
        super.onDestroyView();
        ButterKnife.reset(this);
        BitmapUtils.recycle(femaleFrontDrawable);
        BitmapUtils.recycle(femaleRearDrawable);
        BitmapUtils.recycle(maleFrontDrawable);
        BitmapUtils.recycle(maleRearDrawable);
        frontAttacher = null;
        rearAttacher = null;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        boolean inArea = false;
        // x and y arrive as fractions of the image and are scaled to map units; for example a tap
        // at (0.5, 0.25) becomes (159.5, 145).
        x = x * wm;
        y = y * hm;
        Collection<PolyArea> areas = front.getVisibility() == View.VISIBLE ? frontAreas : rearAreas;
        PolyArea area = null;
        // The first area containing the point wins; if none does, or the list is empty, inArea
        // stays false and nothing is posted, even though area holds the last one checked.
        for (Iterator<PolyArea> iterator = areas.iterator(); iterator.hasNext(); ) {
            area = iterator.next();
            inArea = area.contains(x, y);
            if (inArea) {
                break;
            }
        }
        if (inArea) {
            BodyEvent event = new BodyEvent(area.id, area.name);
            BusProvider.getInstance().post(event);
        }
    }

    @Override
    public void onItemOnClick(ActionItem item, int position) {
        // The age comes from the row position, not the option text: position 0 gives 20 and
        // position 5 gives 25. The same string is saved so onViewCreated shows it next time.
        age.setText(String.format(ageFormat, String.valueOf(position + 20)));
        SharedPresUtils.setAge(getActivity(), String.valueOf(position + 20));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The positive button stores "0" and the negative button "1" under "system_tip"; any other
        // button leaves the setting unchanged.
        if (DialogInterface.BUTTON_POSITIVE == which) {

            AppConfig.getInstance(getActivity()).put("system_tip", "0");
        } else if (DialogInterface.BUTTON_NEGATIVE == which) {

            AppConfig.getInstance(getActivity()).put("system_tip", "1");
        }
    }
}
