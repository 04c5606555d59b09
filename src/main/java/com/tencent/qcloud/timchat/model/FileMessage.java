/*
 * Wraps an instant-messaging message holding a file, either received or built from a local path.
 * showMessage renders the file name as text in the chat bubble, and save fetches the file content
 * asynchronously and writes it to the public downloads directory, reporting the outcome with a
 * toast.
 */
package com.tencent.qcloud.timchat.model;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.TIMFileElem;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.timchat.IMContextControl;
import com.tencent.qcloud.timchat.R;
import com.tencent.qcloud.timchat.adapters.ChatAdapter;
import com.tencent.qcloud.timchat.utils.FileUtil;

public class FileMessage extends Message {

    public FileMessage(TIMMessage message){
        this.message = message;
    }

    public FileMessage(String filePath){
        message = new TIMMessage();
        TIMFileElem e = new TIMFileElem();
        e.setPath(filePath);
        // The name is the text after the last slash: "/sdcard/docs/a.pdf" gives "a.pdf"; with no
        // slash lastIndexOf returns -1, so the whole path is kept.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        e.setFileName(fileName);
        message.addElement(e);
    }

    @Override
    public void showMessage(final ChatAdapter.ViewHolder viewHolder, Context context) {
        // Clears views left in a recycled holder before the new text view is added.
        clearView(viewHolder);
        TIMFileElem e = (TIMFileElem) message.getElement(0);
        TextView text = new TextView(IMContextControl.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Own messages get white text and all others black.
        text.setTextColor(IMContextControl.getContext().getResources().getColor(isSelf() ? R.color.white : R.color.black));
        text.setText(e.getFileName());
        getBubbleView(viewHolder).addView(text);
        setCircleImageView(viewHolder);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        return IMContextControl.getContext().getString(R.string.summary_file);
    }


    @Override
    public void save() {
        if (message == null){
            return;
        }
        final TIMFileElem e = (TIMFileElem) message.getElement(0);
        // The callback runs after this method has returned; a failure is only logged, with no
        // toast shown.
        e.getFile(new TIMValueCallBack<byte[]>() {
            @Override
            public void onError(int i, String s) {
                Log.e("Message", "getFile failed. code: " + i + " errmsg: " + s);
            }

            @Override
            public void onSuccess(byte[] bytes) {
                // Keeps only the last slash-separated part of the stored name, so a name that
                // still holds a path yields a plain file name.
                String[] list = e.getFileName().split("/");
                boolean res = FileUtil.createFile(bytes, list[list.length - 1],Environment.DIRECTORY_DOWNLOADS );
                if (res){
                    Toast.makeText(IMContextControl.getContext(),   IMContextControl.getContext().getString(R.string.save_succ), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(IMContextControl.getContext(), IMContextControl.getContext().getString(R.string.save_fail), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }
}
