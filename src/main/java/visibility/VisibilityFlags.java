/*
 * Holds three on/off display options as plain booleans and exposes each one under several names.
 * The vfx getters and setters own the state, and every other accessor forwards to one of them, so
 * any setter changes what all of that option's getters return. Nothing is checked or derived, so
 * calls may come in any order.
 */
package visibility;

/**
 * The three visual options: background textures, sand and texture sorting.
 */
public final class VisibilityFlags {
    /**
     * All three options start on, so a new instance shows everything until a setter turns an
     * option off.
     */
    private boolean vfxBack = true;
    private boolean vfxSand = true;
    private boolean vfxSort = true;

    public final boolean isVfxBack() {
        return vfxBack;
    }

    public final void setVfxBack(boolean vfxBack) {
        this.vfxBack = vfxBack;
    }

    public final boolean isVfxSand() {
        return vfxSand;
    }

    public final void setVfxSand(boolean vfxSand) {
        this.vfxSand = vfxSand;
    }

    public final boolean isVfxSort() {
        return vfxSort;
    }

    public final void setVfxSort(boolean vfxSort) {
        this.vfxSort = vfxSort;
    }

    // The same three options under the names the screens use: first = vfxBack (background
    // textures), second = vfxSand (sand), third = vfxSort (texture sorting).

    public final boolean getFirstOption() {
        return isVfxBack();
    }

    public final void setFirstOption(boolean value) {
        setVfxBack(value);
    }

    public final boolean isFirstOptionOn() {
        return isVfxBack();
    }

    public final void setFirstOptionOn(boolean value) {
        setVfxBack(value);
    }

    /**
     * hasTeamTables and showsDecorations only read the first option; to change what they return,
     * use any of that option's setters.
     */
    public final boolean hasTeamTables() {
        return isVfxBack();
    }

    public final boolean showsDecorations() {
        return isVfxBack();
    }

    public final boolean getSecondOption() {
        return isVfxSand();
    }

    public final void setSecondOption(boolean value) {
        setVfxSand(value);
    }

    public final boolean isSecondOptionOn() {
        return isVfxSand();
    }

    public final void setSecondOptionOn(boolean value) {
        setVfxSand(value);
    }

    /**
     * These are read-only aliases of the sand option; setVfxSand, setSecondOption and
     * setSecondOptionOn all change what they return.
     */
    public final boolean hasSandBackground() {
        return isVfxSand();
    }

    public final boolean showsOverlay() {
        return isVfxSand();
    }

    public final boolean getThirdOption() {
        return isVfxSort();
    }

    public final void setThirdOption(boolean value) {
        setVfxSort(value);
    }

    public final boolean isThirdOptionOn() {
        return isVfxSort();
    }

    public final void setThirdOptionOn(boolean value) {
        setVfxSort(value);
    }

    /**
     * isVisible reports the texture-sorting option, not a visibility state of its own.
     */
    public final boolean isVisible() {
        return isVfxSort();
    }
}
