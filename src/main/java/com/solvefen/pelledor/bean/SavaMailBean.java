/*
 * Serializable holder for a list of Email recipients; the setter stores the given list as is and
 * the getter returns that same list.
 */
package com.solvefen.pelledor.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 保存邮件对象
 */
public class SavaMailBean implements Serializable {

    private ArrayList<Email> MailReceiver;

    public ArrayList<Email> getMailReceiver() {
        return MailReceiver;
    }

    public void setMailReceiver(ArrayList<Email> mailReceiver) {
        MailReceiver = mailReceiver;
    }


}
