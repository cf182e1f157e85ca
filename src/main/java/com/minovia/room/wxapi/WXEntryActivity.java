package com.minovia.room.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

// 路径com.minovia.room.wxapi下的WXEntryActivity
public class WXEntryActivity extends AbsWXCallbackActivity {
}
