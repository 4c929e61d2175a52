package unnamed;

/** After a removal from management the module must acknowledge the persisted rules. */
public final class PersistAck {
    public static void confirm(boolean stateMatches, boolean hadLease, boolean ackSupported,
            PersistAckCallback callback) throws FreezeException {
        if (!stateMatches) throw new FreezeException("系统状态与目标不符，未确认移出管理", false);
        if (!hadLease || !ackSupported) return;
        callback.run();
        if (callback.message[0] != null) throw new FreezeException(callback.message[0], false);
    }
}
