/*
 * Immutable holder of four boxed floats; the first three are, in order, the brightness, contrast
 * and saturation arguments ImageEditActivity.colorMatrix takes.
 */
package app.talsato.listener.model;

/**
 * One filter preset: param1 brightness offset, param2 contrast, param3 saturation; param4 is kept
 * with the preset only.
 */
public final class FilterParams {
    public final Float param1;
    public final Float param2;
    public final Float param3;
    public final Float param4;

    public FilterParams(Float param1, Float param2, Float param3, Float param4) {
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
    }
}
