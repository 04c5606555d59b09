/*
 * Shows one doctor's profile. onCreate sets the layout, reads the doctor id and name from the
 * intent or from saved state, and starts a DoctorDetailTask for that id. The loaded DoctorDetail
 * comes back through onDataLoaded, which fills the text fields and the photo. The loading view id
 * and content view id are supplied to BaseLoadViewActivity through the two id methods.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.dalvora.icepick.bundle.Bundles;
import com.lanrelor.zj.eye.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorDetailTask;
import zj.health.patient.model.DoctorDetail;

public class DoctorDetailActivity extends BaseLoadViewActivity<DoctorDetail> {

    @InjectView(R.id.doctor_detail_photo)
    NetworkedCacheableImageView imageView;
    @InjectView(R.id.doctor_detail_name)
    TextView name;
    @InjectView(R.id.doctor_detail_position)
    TextView position;
    @InjectView(R.id.doctor_detail_good_at)
    TextView good;
    @InjectView(R.id.doctor_detail_out_patient_time_1)
    TextView time1;
    @InjectView(R.id.doctor_detail_out_patient_time_2)
    TextView time2;
    @InjectView(R.id.doctor_detail_out_patient_place)
    TextView place;
    @InjectView(R.id.doctor_detail_out_patient_fee)
    TextView fee;

    /**
     * Despite the name, callers in DoctorListActivity and DoctorSearchFragment put a doctor's id
     * under the class_id extra, so this field holds a doctor id. It is package-private, which lets
     * DoctorDetailActivity$$Icicle read and write it directly.
     */
    long classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_doctor_detail);

        BK.inject(this);

        readArguments(savedInstanceState);


        new HeaderView(this).setTitleRes(com.baidu.navisdk.R.string.nsdk_string_dl_newver_dlg_btn_cancel);

        new DoctorDetailTask(this, this)
                .setDoctorId(classId)
                .loadFirstPage();
    }

    private void readArguments(Bundle savedInstanceState){
        if(savedInstanceState == null){
            // A missing extra gives 0, and the task below is then started with doctor id 0.
            classId = getIntent().getLongExtra("class_id", 0L);
            className = getIntent().getStringExtra("class_name");
        }else{
            Bundles.restore(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundles.save(this, outState);
    }

    @Override
    protected int getLoadViewId() {
        return R.id.doctor_detail_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.doctor_detail_scroll;
    }

    @Override
    public void onDataLoaded(DoctorDetail model) {
        // skill is shown in the good-at field. timeStr and specialTimeStr go to the first and
        // second time rows.
        name.setText(model.name);
        position.setText(model.position);
        good.setText(model.skill);
        time1.setText(model.timeStr);
        time2.setText(model.specialTimeStr);
        place.setText(model.place);
        fee.setText(model.registerFee);
        imageView.a(model.photo,
                new PicassoBitmapOptions(imageView).b(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_demogps_play),
                null);
    }
}
