package unnamed;

/** The install an operation was checked against: ApplicationInfo, signer digests, first install time. */
public final class AppIdentity {
    public Object appInfo;
    public Object signature;
    public long installedAt;
}
