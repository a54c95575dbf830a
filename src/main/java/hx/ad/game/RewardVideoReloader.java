/*
 * Deferred task that builds and preloads a fresh reward ad with the callback's owner and activity.
 */
package hx.ad.game;

// 加载激励视频
class RewardVideoReloader implements Runnable {
    final RewardVideoCallback cb;

    RewardVideoReloader(RewardVideoCallback callback) {
        this.cb = callback;

    }

    @Override
    public void run() {
        cb.owner.loadRewardVideoAD(cb.activity, true);

    }
}
