// Stand-in for the Realm library (older API): served Realm 10.x lacks it and its native core won't load on the JVM.
package io.realm.internal;

public class Row {

    private final long index;

    public Row(long index) {
        this.index = index;
    }

    public long getIndex() {
        return index;
    }
}
