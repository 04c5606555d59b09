/*
 * Shows a zoomable hospital floor plan and opens a floor's department list when a mapped area of
 * the plan is tapped. onCreate parses the tappable polygon areas, decodes the map bitmap into the
 * image and attaches a PhotoViewAttacher whose tap listener hit-tests those areas. A hit starts
 * FloorListActivity with the area's id and name, and onDestroy recycles the map bitmap.
 */
package com.lanrelor.basichosptial.floor;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;

import java.util.ArrayList;
import java.util.Iterator;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 医院平面图
 */
public class HospitalViewActivity extends BaseActivity {
    /**
     * Polygons filled in onCreate; the tap listener walks them in list order, so it relies on
     * onCreate having run.
     */
    private ArrayList<PolyArea> areas = null;
    @InjectView(R.id.hospital_view_image)
    ImageView image;
    private BitmapDrawable mapDrawable = null;

    private PhotoViewAttacher photoAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_view);
        BK.inject(this);
        new HeaderView(this).setTitleRes(R.string.hospital_view_title);
        areas = ParseMap.parse(this, com.baidu.navisdk.R.color.nsdk_color_od_home_card_text_night);
        // A bitmap of its own, which onDestroy recycles.
        mapDrawable = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.hospital_view_map));
        image.setImageDrawable(mapDrawable);
        // The attacher adds pinch-zoom to the image and reports taps as fractions of the
        // drawable's size.
        photoAttacher = new PhotoViewAttacher(image);
        photoAttacher.setOnPhotoTapListener(new PhotoTapListener());
    }

    private class PhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
        @Override
        public void onPhotoTap(View view, float x, float y) {
            // tap position is relative; scale it to the 320x568 map coordinate space
            x = 320 * x;
            y = 568 * y;
            PolyArea area = null;
            boolean result = false;
            Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
            // The first area containing the point wins and later ones are not checked. For
            // example, a tap at (0.5, 0.25) becomes (160, 142) and opens the first area whose
            // polygon holds that point.
            for (Iterator i = areas.iterator(); i.hasNext(); ) {
                area = (PolyArea) i.next();
                result = area.contains(x, y);
                if (result) {
                    break;
                }
            }
            Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
            // result stays false when no area holds the point or the list is empty, so such taps
            // do nothing.
            if (result) {
                openFloorList(area.id, area.name, area.imageId);
            }
        }


    }

    /**
     * @param floor_id   科室列表的楼层id
     * @param floor_name 楼层名称
     */
    private void openFloorList(int floor_id, String floor_name, String floor_image_id) {
        Intent intent = new Intent(this, FloorListActivity.class);
        // The floor reaches FloorListActivity under the "id" and "name" extras.
        intent.putExtra("id", floor_id);
        intent.putExtra("name", floor_name);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("time", "onPause" + System.currentTimeMillis());
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("time", "onStop" + System.currentTimeMillis());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapDrawable != null) {
            // Recycling frees the bitmap's pixel memory at once; the isRecycled check keeps it to
            // a single recycle call.
            if (mapDrawable.getBitmap() != null && !mapDrawable.getBitmap().isRecycled()) {
                mapDrawable.getBitmap().recycle();
            }
            // Clearing the field makes any later pass through this block skip the recycle.
            mapDrawable = null;
        }
    }

}
