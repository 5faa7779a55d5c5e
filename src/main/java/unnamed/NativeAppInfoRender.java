package unnamed;

/** A native ad render that also shows the advertised app's facts (version, developer, privacy and permission pages). */
public interface NativeAppInfoRender extends AdRenderResult {

    void setVersionName(String versionName);

    void setAuthorName(String authorName);

    void setPrivacyAgreement(String privacyAgreement);

    void setPermissionsUrl(String permissionsUrl);
}
