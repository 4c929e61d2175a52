package unnamed;

/** UI-thread end of a URL revocation. */
public final class RevokeSuccessAction implements Runnable {
    public TagManager manager;

    public RevokeSuccessAction(int kind) {
    }

    @Override
    public final void run() {
        manager.activity.tagMessage("已撤销此目标的旧 URL。需要时请重新复制链接。", false);
    }
}
