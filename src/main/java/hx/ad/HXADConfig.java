/*
 * Shared constants and switches for the ad SDK. It defines integer codes for ad types, ad callback
 * states and native ad layouts, plus static flags for mini-game mode and debugging. Two helpers
 * turn state and type codes into short Chinese labels for logs or messages.
 */
package hx.ad;

/**
 * 配置文件
 */
public class HXADConfig {

    /**
     * 小游戏配置。 true : 小游戏，false: 非小游戏
     */
    public static boolean IS_MINI_GAME = false;

    //广告类型
    public interface AD_TYPE {
        //banner
        int BANNER = 1;
        //插屏
        int INTERSTITIAL = 2;
        //开屏
        int SPLASH = 3;
        //原生
        int NATIVE = 4;
        //激励视频
        int REWARD_VIDEO = 5;
        //全屏视频
        int FULLSCREEN_VIDEO = 7;
    }

    //广告状态
    public interface AD_STATE {
        //加载成功
        int LOAD_SUCCESS = 0;
        //加载失败
        int LOAD_FAIL = 1;
        //点击
        int CLICK = 2;
        //关闭
        int CLOSE = 3;
        //可以发放奖励
        int REWARD = 4;
    }

    //调试模式
    public static boolean DEBUG = false;

    /**
     * Debug switch kept separate from DEBUG, for the H5 game side.
     */
    public static boolean H5_DEBUG = false;

    /**
     * Maps an AD_STATE code to its label; any code outside 0..4 falls through every branch and
     * yields an empty string.
     */
    public static String getADStateMsg(int state){
        String msg = "";
        if(state == AD_STATE.LOAD_SUCCESS){
            msg = "加载成功";
        }else if(state == AD_STATE.LOAD_FAIL){
            msg = "加载失败";
        }else if(state == AD_STATE.CLICK){
            msg = "点击";
        }else if(state == AD_STATE.CLOSE){
            msg = "关闭";
        }else if(state == AD_STATE.REWARD){
            msg = "可以发放奖励";
        }
        return msg;
    }

    /**
     * Only BANNER, INTERSTITIAL and REWARD_VIDEO have labels here; SPLASH, NATIVE,
     * FULLSCREEN_VIDEO and unknown codes return an empty string.
     */
    public static String getADTypeMsg(int type){
        String msg = "";
        if(type == AD_TYPE.BANNER){
            msg = "Banner";
        }else if(type == AD_TYPE.INTERSTITIAL){
            msg = "插屏";
        }else if(type == AD_TYPE.REWARD_VIDEO){
            msg = "激励视频";
        }
        return msg;
    }

    /**
     * Layout codes for native ads, numbered 0 to 10.
     */
    public interface NATIVE_AD_TYPE{
        int UP_IMAGE = 0;
        int BOTTLE_IMAGE = 1;
        //左图右文
        int LEFT_IMAGE = 2;
        //右图左文
        int RIGHT_IMAGE = 3;
        int VERTICAL_IMAGE = 4;
        int ACROSS_IMAGE = 5;
        int DOUBLE_IMAGE = 6;
        int THREE_IMAGE = 7;
        int UP_WRITE = 8;
        int BOTTLE_WRITE = 9;
        //无图文字
        int WRITE = 10;
    }



}
