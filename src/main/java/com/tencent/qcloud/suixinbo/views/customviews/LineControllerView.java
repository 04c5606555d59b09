/*
 * A settings-row layout that inflates its own child layout and fills it from XML attributes: a
 * name label, content text cut to 23 characters, an optional bottom line and right arrow, and
 * either the content text or a switch.
 */
package com.tencent.qcloud.suixinbo.views.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.qcloud.suixinbo.R;

public class LineControllerView extends LinearLayout {

    private String name, content;
    private boolean isBottom, canNav, isSwitch;


    /**
     * Only the XML-inflation constructor exists; the attributes are read once, and the TypedArray
     * is recycled in finally even if setUpView throws.
     */
    public LineControllerView(Context context, AttributeSet attrs)  {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_line_controller, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView, 0, 0);
        try {
            name = a.getString(R.styleable.LineControllerView_name);
            content = a.getString(R.styleable.LineControllerView_content);
            isBottom = a.getBoolean(R.styleable.LineControllerView_isBottom, false);
            canNav = a.getBoolean(R.styleable.LineControllerView_canNav, false);
            isSwitch = a.getBoolean(R.styleable.LineControllerView_isSwitch, false);

            setUpView();
        } finally {
            a.recycle();
        }

    }

    private void setUpView(){
        ((TextView)findViewById(R.id.name)).setText(name);
        ((TextView)findViewById(R.id.content)).setText(getShortenStr(content));
        findViewById(R.id.bottomLine).setVisibility(isBottom ? VISIBLE : GONE);
        ((ImageView)findViewById(R.id.rightArrow)).setVisibility(canNav ? VISIBLE : GONE);
        ((LinearLayout)findViewById(R.id.contentText)).setVisibility(isSwitch ? GONE : VISIBLE);
        ((Switch)findViewById(R.id.btnSwitch)).setVisibility(isSwitch ? VISIBLE : GONE);
    }

    public void setContent(String content){
        this.content = content;
        ((TextView)findViewById(R.id.content)).setText(getShortenStr(content));
    }

    /**
     * Returns the displayed text, not the stored field, so a 30-character value comes back as its
     * first 23 characters plus "...".
     */
    public String getContent(){
        return ((TextView)findViewById(R.id.content)).getText().toString();
    }

    public void setCanNav(boolean flag){
        this.canNav = flag;
        ((ImageView)findViewById(R.id.rightArrow)).setVisibility(canNav ? VISIBLE : GONE);
    }

    /**
     * Null becomes "", a string of up to 23 characters is kept, and a 30-character string becomes
     * 23 characters plus "..." (26 in all).
     */
    private String getShortenStr(String ori){
        if (ori == null){
            ori ="";
        }else if (ori.length() > 23){
            ori = ori.substring(0, 23) + "...";

        }
        return ori;
    }

}
