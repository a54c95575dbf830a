// Stand-in for the HyAdX ads SDK's listener.
package com.hytt.hyadxopensdk.interfoot;

import android.view.View;

public interface HyAdXOpenListener {
    void onAdFill(int code, String msg, View view);

    void onAdFailed(int code, String msg);

    void onAdShow(int code, String msg);

    void onAdClick(int code, String msg);

    void onAdClose(int code, String msg);

    void onVideoDownloadSuccess(int code, String msg);

    void onVideoDownloadFailed(int code, String msg);

    void onVideoPlayStart(int code, String msg);

    void onVideoPlayEnd(int code, String msg);
}
