/*
 * Mutable holder for a count and three strings, name, url and extra, with plain getters and
 * setters. The fields start at 0 and null until set.
 */
package app.home.state;

public class InfoHolder {
    public int count;
    public String name;
    public String url;
    public String extra;
    public String getName() {return name;}

    public int getCount() {
        return count;
    }

    public String getExtra() {
        return extra;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
