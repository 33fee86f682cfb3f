/*
 * Describes a button's area as a query string "x,y", where each axis is a single cell index, an
 * inclusive cell range "a-b", or a percentage span "a%-b%". makeRect parses the query against the
 * container size and grid counts, stores the resulting pixel rectangle and returns RelativeLayout
 * params with that size and margins. contains tests touches against that stored rectangle, so
 * makeRect must run first.
 */
package com.cyvinix.product.keypadsuit.view.button;

import android.widget.RelativeLayout;

public final class KeypadButtonZone {
    /**
     * Each part is a bare number, or a span in the form produced by the range classes below.
     */
    private String query;

    /**
     * These -1 defaults make contains false for every point until makeRect runs, because the left
     * edge -1 lies past the right edge -2.
     */
    private int prevX = -1;
    private int prevY = -1;
    private int prevWidth = -1;
    private int prevHeight = -1;

    public boolean fixPosition = false;

    private KeypadButtonZone() {
        // do nothing.
    }

    public KeypadButtonZone(int x, int y) {
        query = makeQuery(String.valueOf(x), String.valueOf(y));
    }

    public KeypadButtonZone(int x, KeypadButtonRange y) {
        query = makeQuery(String.valueOf(x), y.makeQuery());
    }

    public KeypadButtonZone(KeypadButtonRange x, int y) {
        query = makeQuery(x.makeQuery(), String.valueOf(y));
    }

    public KeypadButtonZone(KeypadButtonRange x, KeypadButtonRange y) {
        query = makeQuery(x.makeQuery(), y.makeQuery());
    }

    public interface KeypadButtonRange {
        String makeQuery();
    }

    public String getQuery() {
        return query;
    }

    /**
     * xCount and yCount are used only by the index and range forms; a zero count there throws
     * ArithmeticException.
     */
    public RelativeLayout.LayoutParams makeRect(int boundWidth, int boundHeight, int xCount, int yCount) {
        String[] splQ = query.split(",");

        // A percent span runs from min to max: "25%-75%" with boundWidth 400 gives prevX 100 and
        // prevWidth 200.
        if (splQ[0].contains("%")) {
            String[] splX = splQ[0].replace("%", "").split("-");
            prevX = (Integer.parseInt(splX[0]) * boundWidth / 100);
            prevWidth = boundWidth * (Integer.parseInt(splX[1]) - Integer.parseInt(splX[0])) / 100;
        } else if (splQ[0].contains("-")) {
            String[] splX = splQ[0].split("-");
            int unitWidth = boundWidth / xCount;
            prevX = (Integer.parseInt(splX[0]) * unitWidth);
            prevWidth = unitWidth * (Integer.parseInt(splX[1]) - Integer.parseInt(splX[0]) + 1);
        } else {
            // Integer division drops the remainder, so boundWidth 100 over 3 columns gives
            // 33-pixel cells and leaves one pixel unused.
            int unitWidth = boundWidth / xCount;
            prevX = (Integer.parseInt(splQ[0]) * unitWidth);
            prevWidth = unitWidth;
        }

        if (splQ[1].contains("%")) {
            String[] splY = splQ[1].replace("%", "").split("-");
            prevY = (Integer.parseInt(splY[0]) * boundHeight / 100);
            prevHeight = boundHeight * (Integer.parseInt(splY[1]) - Integer.parseInt(splY[0])) / 100;
        } else if (splQ[1].contains("-")) {
            String[] splY = splQ[1].split("-");
            int unitHeight = boundHeight / yCount;
            prevY = (Integer.parseInt(splY[0]) * unitHeight);
            prevHeight = unitHeight * (Integer.parseInt(splY[1]) - Integer.parseInt(splY[0]) + 1);
        } else {
            int unitHeight = boundHeight / yCount;
            prevY = (Integer.parseInt(splQ[1]) * unitHeight);
            prevHeight = unitHeight;
        }

        // The rectangle stays in the prev fields, so each call replaces the area that contains
        // tests.
        RelativeLayout.LayoutParams rect = new RelativeLayout.LayoutParams(prevWidth, prevHeight);
        rect.leftMargin = prevX;
        rect.topMargin = prevY;
        return rect;
    }

    /**
     * Both edges are inclusive, so a point on the border shared by two adjacent zones matches
     * both.
     */
    public boolean contains(int touchX, int touchY) {
        if (prevX <= touchX && prevX + prevWidth >= touchX
                && prevY <= touchY && prevY + prevHeight >= touchY) {
            return true;
        } else {
            return false;
        }
    }

    public static final class PercentRange implements KeypadButtonRange {
        int min, max;

        private PercentRange() {
            // do nothing.
        }

        /**
         * Throws RuntimeException when min is below 0, max is above 100 or min exceeds max.
         */
        public PercentRange(int min, int max) {
            this.min = min;
            this.max = max;

            if (min < 0) {
                throw new RuntimeException("Parameter \"min\" values must be greater or equal to 0.");
            }

            if (max > 100) {
                throw new RuntimeException("Parameter \"max\" values must be less or equal to 100.");
            }

            if (min > max)  {
                throw new RuntimeException("\"min\" values cannot be over \"max\" values.");
            }
        }

        @Override
        public String makeQuery() {
            return min + "%-" + max + "%";
        }
    }

    public static final class CountRange implements KeypadButtonRange {
        int min, max;

        private CountRange() {
            // do nothing.
        }

        /**
         * Only min is checked; max goes into the query as given.
         */
        public CountRange(int min, int max) {
            this.min = min;
            this.max = max;

            if (min < 0) {
                throw new RuntimeException("Parameter \"min\" values must be greater or equal to 0.");
            }
        }

        @Override
        public String makeQuery() {
            return min + "-" + max;
        }
    }

    private String makeQuery(String x, String y) {
        return x + "," + y;
    }
}
