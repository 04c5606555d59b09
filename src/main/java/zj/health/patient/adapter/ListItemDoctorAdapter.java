/*
 * Lists doctors as rows built from the list_item_doctor layout. Each holder gets its views once,
 * in its constructor. On each bind it passes item.photo and an options object to the image view,
 * then writes the doctor's name, position and skill into the three text views.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDoctor;

/**
 * 医生列表适配器
 */
public class ListItemDoctorAdapter extends FactoryAdapter<ListItemDoctor> {

    public ListItemDoctorAdapter(Context context, List<ListItemDoctor> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_doctor;
    }

    @Override
    protected ViewHolderFactory<ListItemDoctor> createViewHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDoctor> {

        @InjectView(com.lanbevo.waplink.R.id.doctor_photo)
        NetworkedCacheableImageView image;
        @InjectView(R.id.doctor_name)
        TextView name;
        @InjectView(R.id.doctor_position)
        TextView position;
        @InjectView(R.id.doctor_good_at)
        TextView goodAt;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        /**
         * All four views are set on every call, so nothing a row shows depends on which doctor it
         * showed before.
         */
        @Override
        public void bind(ListItemDoctor item) {
            image.a(item.photo, new PicassoBitmapOptions(image).b(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_demogps_play), null);
            name.setText(item.name);
            position.setText(item.position);
            goodAt.setText(item.skill);
        }
    }
}
