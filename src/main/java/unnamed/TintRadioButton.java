/*
 * A RadioButton that takes app-set tints for its background, its button drawable and its compound
 * drawables, and routes caps and input filters through an emoji helper. The constructor wraps the
 * context and runs a theme check. It then creates each helper, and each helper loads its
 * attributes with the same default style attribute passed to the superclass. After that, the tint
 * setters store the new tint in the matching helper and re-apply it. Drawable state changes and
 * drawable replacements re-apply the background and compound tints.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

public final class TintRadioButton extends RadioButton {
    /**
     * Not final and created on demand, so calls made while the superclass constructor runs still
     * find a helper.
     */
    public EmojiHelper emojiHelper;
    public final BackgroundTintHelper backgroundTintHelper;
    public final ButtonTintHelper buttonTintHelper;
    public final TextHelper compoundTintHelper;

    public TintRadioButton(Context context, AttributeSet attrs) {
        // The superclass constructor can call overridden setters such as setBackgroundDrawable and
        // setButtonDrawable before the helper fields are assigned; that is why those overrides
        // check for null.
        super(ContextWrapping.wrap(context), attrs, 2130903260);
        ThemeChecks.check(this, this.getContext());
        ButtonTintHelper b = new ButtonTintHelper(this);
        this.buttonTintHelper = b;
        b.loadFromAttributes(attrs, 2130903260);
        BackgroundTintHelper h = new BackgroundTintHelper(this);
        this.backgroundTintHelper = h;
        h.loadFromAttributes(attrs, 2130903260);
        TextHelper w = new TextHelper(this);
        this.compoundTintHelper = w;
        w.loadFromAttributes(attrs, 2130903260);
        // The emoji helper comes last and is fetched through the lazy getter, which reuses one
        // created during the superclass constructor.
        this.getEmojiTextViewHelper().loadFromAttributes(attrs, 2130903260);
    }

    private EmojiHelper getEmojiTextViewHelper() {
        if (this.emojiHelper == null) {
            this.emojiHelper = new EmojiHelper(this);
        }

        return this.emojiHelper;
    }

    public final void drawableStateChanged() {
        super.drawableStateChanged();
        BackgroundTintHelper b = this.backgroundTintHelper;
        // Re-applies tints after the drawable state changes, so tints from a ColorStateList follow
        // the new state.
        if (b != null) {
            b.applyTint();
        }

        TextHelper c = this.compoundTintHelper;
        if (c != null) {
            c.applyCompoundDrawablesTints();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper b = this.backgroundTintHelper;
        return b != null ? b.getTintList() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper b = this.backgroundTintHelper;
        return b != null ? b.getTintMode() : null;
    }

    public ColorStateList getSupportButtonTintList() {
        ButtonTintHelper b = this.buttonTintHelper;
        return b != null ? b.tintList : null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        ButtonTintHelper b = this.buttonTintHelper;
        return b != null ? b.tintMode : null;
    }

    /**
     * The compound tint getters and setters use the helper without a null check, so they need the
     * constructor to have finished.
     */
    public ColorStateList getSupportCompoundDrawablesTintList() {
        TextHelper c = this.compoundTintHelper;
        return c.getCompoundTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        TextHelper c = this.compoundTintHelper;
        return c.getCompoundTintMode();
    }

    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        this.getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        BackgroundTintHelper b = this.backgroundTintHelper;
        if (b != null) {
            b.onSetBackgroundDrawable();
        }

    }

    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        BackgroundTintHelper b = this.backgroundTintHelper;
        if (b != null) {
            b.onSetBackgroundResource(resid);
        }

    }

    public void setButtonDrawable(int resId) {
        // Resolves the resource, then goes through the Drawable overload so the button tint
        // handling runs for both.
        this.setButtonDrawable(ResourceUtils.getDrawable(this.getContext(), resId));
    }

    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        ButtonTintHelper b = this.buttonTintHelper;
        if (b != null) {
            // Guards against re-entrant calls while the tint is being applied
            if (b.skipNextApply) {
                // A call that finds the flag set only clears it; e.g. two calls in a row apply the
                // tint on the first and skip it on the second.
                b.skipNextApply = false;
            } else {
                b.skipNextApply = true;
                b.applyButtonTint();
            }

        }
    }

    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        TextHelper c = this.compoundTintHelper;
        if (c != null) {
            c.applyCompoundDrawablesTints();
        }

    }

    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        TextHelper c = this.compoundTintHelper;
        if (c != null) {
            c.applyCompoundDrawablesTints();
        }

    }

    public void setEmojiCompatEnabled(boolean enabled) {
        this.getEmojiTextViewHelper().setEnabled(enabled);
    }

    public void setFilters(InputFilter[] filters) {
        // The emoji helper wraps the filters before TextView stores them.
        super.setFilters(((KotlinHelpers) this.getEmojiTextViewHelper().helper.delegate).wrapFilters(filters));
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        BackgroundTintHelper b = this.backgroundTintHelper;
        if (b != null) {
            b.setTintList(tint);
        }

    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        BackgroundTintHelper b = this.backgroundTintHelper;
        if (b != null) {
            b.setTintMode(tintMode);
        }

    }

    public void setSupportButtonTintList(ColorStateList tint) {
        ButtonTintHelper b = this.buttonTintHelper;
        if (b != null) {
            b.tintList = tint;
            // The has-flag marks the tint as explicitly set before applyButtonTint runs; the tint
            // mode setter does the same.
            b.hasTintList = true;
            b.applyButtonTint();
        }
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        ButtonTintHelper b = this.buttonTintHelper;
        if (b != null) {
            b.tintMode = tintMode;
            b.hasTintMode = true;
            b.applyButtonTint();
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        TextHelper c = this.compoundTintHelper;
        c.setCompoundTintList(tint);
        // The tint is stored in the helper first and then re-applied at once.
        c.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        TextHelper c = this.compoundTintHelper;
        c.setCompoundTintMode(tintMode);
        c.applyCompoundDrawablesTints();
    }
}
