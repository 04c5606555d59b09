/*
 * Opens the IM conversation named by the intent's type and identify extras, loads its last twenty
 * messages, and then appends each live message for the same peer that MessageEvent reports to
 * update. Typed text and picked files both go through send, which lists the message before the
 * service answers. The messages list backs the adapter, so each change to it is followed by
 * notifyDataSetChanged. The observer is added in onCreate and removed in onDestroy, and onResume
 * and onPause tell PushUtil whether this screen is showing.
 */
package com.tencent.qcloud.timchat.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMFileElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.sdk.ManagerConstant;
import com.tencent.qcloud.timchat.R;
import com.tencent.qcloud.timchat.adapters.ChatAdapter;
import com.tencent.qcloud.timchat.model.DoctorExtModel;
import com.tencent.qcloud.timchat.model.FileMessage;
import com.tencent.qcloud.timchat.model.Message;
import com.tencent.qcloud.timchat.model.TextMessage;
import com.tencent.qcloud.timchat.utils.DialogUtil;
import com.tencent.qcloud.timchat.utils.PushUtil;
import com.tencent.qcloud.timchat.utils.TextCheckUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The chat with the doctor in the room's group (extras from IMManager: type, identify (the
 * group), groupName, extDoctorModel): the earlier messages, then what is sent and received, text
 * and files (a tap on a file keeps it in Downloads). Ending the chat sends the closing phrase; when
 * the other side sends it, the chat closes after a countdown.
 */
public class ChatActivity extends Activity implements Observer {

    /**
     * Request code that onActivityResult checks to recognise the file picker's answer.
     */
    private static final int REQUEST_FILE = 1;
    /**
     * How many earlier messages are asked for when the screen opens.
     */
    private static final int HISTORY_COUNT = 20;

    private TIMConversation conversation;
    /**
     * Backing list of the adapter: history is inserted at its front, and live or sent messages are
     * appended.
     */
    private final List<Message> messages = new ArrayList<>();
    private ChatAdapter adapter;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Intent intent = getIntent();
        TIMConversationType type = (TIMConversationType) intent.getSerializableExtra("type");
        // Later sends and the peer check in update both use this conversation.
        conversation = TIMManager.getInstance().getConversation(type, intent.getStringExtra("identify"));
        ((TextView) findViewById(R.id.chat_title)).setText(intent.getStringExtra("groupName"));
        DoctorExtModel doctor = intent.getParcelableExtra("extDoctorModel");
        // The doctor line is filled only when a doctor with a name was passed; a missing title
        // becomes an empty string in the formatted text.
        if (doctor != null && doctor.doctorName != null) {
            ((TextView) findViewById(R.id.chat_doctor)).setText(getString(R.string.chat_doctor, doctor.doctorName,
                    doctor.doctorTital == null ? "" : doctor.doctorTital));
        }

        adapter = new ChatAdapter(this, messages);
        ListView list = (ListView) findViewById(R.id.chat_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes messages directly, since no header rows are added to the
                // list.
                messages.get(position).save();
            }
        });
        input = (EditText) findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so blank or space-only input sends nothing; the box is cleared only when
                // a message went out.
                String text = input.getText().toString().trim();
                if (!text.isEmpty()) {
                    send(new TextMessage(text));
                    input.setText("");
                }
            }
        });
        findViewById(R.id.chat_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks any app for an openable file of any type; the answer arrives in
                // onActivityResult under REQUEST_FILE.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE);
            }
        });
        findViewById(R.id.chat_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmEnd();
            }
        });

        // Registered before the history request, so live messages that arrive during it are
        // appended and the history is then inserted ahead of them.
        MessageEvent.getInstance().addObserver(this);
        conversation.getMessage(HISTORY_COUNT, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(ChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<TIMMessage> history) {
                for (int i = 0; i < history.size(); i++) {
                    // Inserting at index i keeps the history's own order and puts it before
                    // anything already listed: with three history items and one live message
                    // present, the history takes positions 0 to 2 and the live message moves to 3.
                    messages.add(i, wrap(history.get(i)));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells PushUtil to hold back notices, and to clear a shown one, while the chat is
        // visible.
        PushUtil.getInstance().setChatShowing(true);
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so notices resume as soon as the screen leaves the
        // foreground.
        PushUtil.getInstance().setChatShowing(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Without this, MessageEvent would keep calling update on a destroyed screen.
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    private static Message wrap(TIMMessage message) {
        // A message whose first element is a file becomes a FileMessage; every other one,
        // including a message with no elements, is treated as text.
        return message.getElementCount() > 0 && message.getElement(0) instanceof TIMFileElem
                ? new FileMessage(message) : new TextMessage(message);
    }

    @Override
    public void update(Observable observable, Object data) {
        TIMMessage message = (TIMMessage) data;
        // Messages for another peer, or with no conversation at all, are dropped, so only this
        // chat's messages are listed.
        if (message.getConversation() == null || !conversation.getPeer().equals(message.getConversation().getPeer())) {
            return;
        }
        messages.add(wrap(message));
        adapter.notifyDataSetChanged();
        // Only the other side's closing phrase opens the close dialog; messages with isSelf true
        // never trigger it.
        if (!message.isSelf() && TextCheckUtil.checkCloseString(this, TextMessage.textOf(message))) {
            DialogUtil.initCloseLaterDialog(this, getString(R.string.chat_talk_colse_tip_1)).show();
        }
    }

    private void send(Message message) {
        // The message is listed before the service replies, and both outcomes only redraw the
        // list, so a failed message stays in it.
        messages.add(message);
        adapter.notifyDataSetChanged();
        // message.message is the SDK message that the wrapper holds.
        conversation.sendMessage(message.message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                adapter.notifyDataSetChanged();
                Toast.makeText(ChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** The patient (or doctor) confirms, then the closing phrase goes to the other side. */
    private void confirmEnd() {
        // A one-slot array lets the listener below reach the dialog, which is built only after the
        // listener.
        final Dialog[] dialog = new Dialog[1];
        View.OnClickListener end = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog[0].dismiss();
                // The closing phrase is handed to the service before finish closes the screen.
                send(new TextMessage(getString(R.string.chat_talk_colse_tip_1)));
                finish();
            }
        };
        // ManagerConstant.IS_PATIENT decides which of the two confirmation dialogs appears.
        dialog[0] = ManagerConstant.IS_PATIENT ? DialogUtil.initPatientCloseDialog(this, end) : DialogUtil.initDoctorCloseDialog(this, end);
        dialog[0].show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on any other request, a cancelled pick, or an answer with no uri.
        if (requestCode != REQUEST_FILE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = copy(data.getData());
        // A null file means the copy failed, so the user is told instead of anything being sent.
        if (file == null) {
            Toast.makeText(this, R.string.chat_file_fail, Toast.LENGTH_SHORT).show();
        } else {
            send(new FileMessage(file.getPath()));
        }
    }

    /** The picked file, copied under its own name into the cache to be sent. */
    private File copy(Uri uri) {
        // Fallback name for when the provider gives no display name.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // a file: uri has no display name
        }
        // Taking only the last path part keeps the copy inside the cache: a name such as
        // "docs/a.pdf" becomes "a.pdf". An earlier copy with the same name is overwritten.
        File file = new File(getCacheDir(), new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1, writing only the n bytes that each read
            // filled.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
