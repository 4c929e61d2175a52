package unnamed;

/** UI-thread end of a failed tag write: kind 1 adding apps to a tag, kind 2 saving the tag list. */
public final class TagErrorCallback implements Runnable {
    public TagManager manager;
    public RuntimeException error;
    public final int kind;

    public TagErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.activity.tagMessage((kind == 1 ? "未加入标签：" : "未保存标签：").concat(TagManager.describeError(error)), true);
    }
}
