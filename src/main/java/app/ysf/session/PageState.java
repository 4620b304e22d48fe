/*
 * Tracks paging state as minimum and maximum times, total and offset counts, and hasMore and
 * finished flags, each set through its own setter.
 */
package app.ysf.session;

public class PageState {
    public long minTime;
    public long maxTime;
    public boolean hasMore;
    public boolean finished;
    public long total;
    public long offset;

    public void setMinTime(long minTime) {
        this.minTime = minTime;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof PageState) {
            return minTime == ((PageState) o).minTime && maxTime == ((PageState) o).maxTime && total == ((PageState) o).total && hasMore == ((PageState) o).hasMore && finished == ((PageState) o).finished && offset == ((PageState) o).offset;
        }
        return false;
    }
}
