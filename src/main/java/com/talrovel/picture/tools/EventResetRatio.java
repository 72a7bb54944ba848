package com.talrovel.picture.tools;

// 重设比例
public class EventResetRatio {
}
