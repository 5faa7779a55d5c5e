/*
 * Holds four independent boolean flags and four text values, each with a getter and setter.
 * Setters store values as given, with no checks, and the fields are public, so they can also be
 * read or written directly.
 */
package unnamed;

public class ConfigFlags {
    /**
     * All four flags read false until their setters run.
     */
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    /**
     * The text fields start as null, and each getter returns null until its setter runs; a null
     * passed to a setter is stored as is.
     */
    public String titleText;
    public String subtitleText;
    public String footerText;
    public String iconText;

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
    }

    public boolean isFlagA() {
        return flagA;
    }

    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setFlagC(boolean flagC) {
        this.flagC = flagC;
    }

    public boolean isFlagC() {
        return flagC;
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
    }

    public void setFlagD(boolean flagD) {
        this.flagD = flagD;
    }

    public boolean isFlagD() {
        return flagD;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getIconText() {
        return iconText;
    }
}
