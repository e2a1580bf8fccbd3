/*
 * Attribute ids passed to obtainStyledAttributes by PinCodeView, which reads each value by its
 * index here.
 */
package app.ui.pin;

public final class PinViewAttrs {
    /**
     * Order is part of the contract: inserting or removing an entry shifts every index PinCodeView
     * reads, starting with textColor at 0.
     */
    public static final int[] attrIds = new int[]{
            android.R.attr.textColor,
            2130968652,
            2130968653,
            2130968654,
            2130968655,
            2130968656,
            2130968657,
            2130968658,
            2130968659,
            2130968660,
            2130968661,
            2130968662,
            2130968694,
            2130968695,
            2130968696,
            2130968697,
            2130968698,
            2130969015,
            2130969023,
            2130969024,
            2130969147,
            2130969270,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969497,
            2130969583
    };
}
