// Stand-in for Qiyu Unicorn customer-service SDK: chat-screen UI switches (only stored).
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean titleCenter;
    public boolean hideAudio;
    public boolean hideAudioWithRobot;
    public boolean hideKeyboardOnEnterConsult;
    public boolean hideEmoji;
}
