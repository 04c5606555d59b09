/*
 * Holds one history chat message parsed from a JSON object, adding content fields to the sender,
 * receiver and sequence fields inherited from CustomerPatientMsg. The JSON constructor copies each
 * key of the same name and turns the msg_type string into a HistoryMessageType value; the
 * inherited fields are not read from the JSON. The empty constructor leaves every field null for
 * callers to fill.
 */
package com.tencent.qcloud.timchat.model;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerMessageModel extends CustomerPatientMsg {
    public String d_id;
    public String c_id;
    public HistoryMessageType msg_type;
    public String chat_text;
    public String media_uuid;
    public String look_index;
    public String look_data;
    public String sound_size;
    public String sound_second;
    public String image_format;
    public String location_desc;
    public String location_latitude;
    public String location_longitude;
    public String define_ext;
    public String define_sound;
    public String file_name;
    public String file_size;
    public JSONArray image_list;

    public CustomerMessageModel() {

    }

    public CustomerMessageModel(JSONObject jsonObject) {
        d_id = jsonObject.optString("d_id");
        c_id = jsonObject.optString("c_id");
        // optString never returns null: a missing key gives an empty string and a number such as
        // 12 becomes "12", so the comparisons below need no null check.
        String type = jsonObject.optString("msg_type");
        // Text, image, sound, file, face, custom and video are recognised. Any other or missing
        // msg_type falls back to Text.
        if (type.equals("TIMTextElem")) {
            msg_type = HistoryMessageType.Text;
        } else if (type.equals("TIMImageElem")) {
            msg_type = HistoryMessageType.Image;
        } else if (type.equals("TIMSoundElem")) {
            msg_type = HistoryMessageType.Sound;
        } else if (type.equals("TIMFileElem")) {
            msg_type = HistoryMessageType.File;
        } else if (type.equals("TIMFaceElem")) {
            msg_type = HistoryMessageType.Face;
        } else if (type.equals("TIMCustomElem")) {
            msg_type = HistoryMessageType.Custom;
        } else if (type.equals("TIMVideoFileElem")) {
            msg_type = HistoryMessageType.Video;
        } else {
            msg_type = HistoryMessageType.Text;
        }
        // Every remaining field stays a string, including sizes, durations and coordinates, so
        // callers parse numbers themselves.
        chat_text = jsonObject.optString("chat_text");
        media_uuid = jsonObject.optString("media_uuid");
        look_index = jsonObject.optString("look_index");
        look_data = jsonObject.optString("look_data");
        sound_size = jsonObject.optString("sound_size");
        sound_second = jsonObject.optString("sound_second");
        image_format = jsonObject.optString("image_format");
        location_desc = jsonObject.optString("location_desc");
        location_latitude = jsonObject.optString("location_latitude");
        location_longitude = jsonObject.optString("location_longitude");
        define_ext = jsonObject.optString("define_ext");
        define_sound = jsonObject.optString("define_sound");
        file_name = jsonObject.optString("file_name");
        file_size = jsonObject.optString("file_size");
        // Unlike the optString calls, optJSONArray returns null when image_list is absent or is
        // not an array, so readers must check it.
        image_list = jsonObject.optJSONArray("image_list");
    }

    /**
     * Message kinds a history entry can take; the JSON constructor maps each one from a string
     * that must match exactly, case included.
     */
    public enum HistoryMessageType {
        Text,
        Image,
        Sound,
        File,
        Custom,
        Face,
        Video

    }
}
