package app.ui.wheel;

/**
 * 滚轮Range内。该类用来筛选当前可见的项目。
 *
 */
public class Range {
    public int start, count;

    /**
     * 创建实例
     */
    public Range() {
        this(0, 0);
    }

    /**
     * 创建实例
     *
     * @param start 起始值
     * @param count 数量
     */

    public Range(int start, int count) {
        this.start = start;
        this.count = count;
    }
    /**
     * Both ends are inclusive, e.g. start 3, count 4 covers 3 to 6. With count 0 the end is start
     * - 1, so nothing is contained.
     */
    public boolean contains(int index){
        return index >= getStart() && index <= getEnd();
    }
    /**
     * 获得数量
     *
     * @return 数量
     */
    public int getCount() {
        return count;
    }

    /**
     * 获得当前的开始值
     *
     * @return 当前的开始值
     */
    public int getStart() {
        return start;
    }

    /**
     * 获得当前的结束值
     *
     * @return 当前的结束值
     */
    public int getEnd() {
        return getStart() + getCount() - 1;
    }
}
