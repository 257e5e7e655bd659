package cn.addapp.pickers.common;

/**
 * Stand-in for cn.addapp.pickers, which the registry does not serve: the divider lines that
 * frame the selected row of a wheel, thickness in dp.
 */
public class LineConfig {
    private final float thick;
    private int color = 0xFF83CDE6;

    public LineConfig(float thick) {
        this.thick = thick;
    }

    public float getThick() {
        return thick;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
