/*
 * Plain string fields shared by history messages: identifiers, sequence, timestamp, sender,
 * receiver and group.
 */
package com.tencent.qcloud.timchat.model;

public class CustomerPatientMsg {
    public String f_id;
    public String union_id;
    public String c_id;
    public String msg_seq;
    public String msg_timestamp;
    public String from_account;
    public String to_account;
    public String group_id;
}
