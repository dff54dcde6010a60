/*
 * Stand-in for com.google.android.gms.wearable.DataClient (Google Play services Wearable): a plain
 * in-process Wear data layer instead of the one in Google Play services. A data item put by one
 * side (the phone) is handed, as one TYPE_CHANGED event, to every WearableListenerService running
 * in the process (the watch's), as the paired watch's data layer would; each listener picks the
 * paths it handles. Items are not kept.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataClient {

    public static final String ACTION_DATA_CHANGED = "com.google.android.gms.wearable.DATA_CHANGED";

    private static final List<WearableListenerService> LISTENERS = new CopyOnWriteArrayList<>();

    DataClient() {
    }

    static void register(WearableListenerService service) {
        LISTENERS.add(service);
    }

    static void unregister(WearableListenerService service) {
        LISTENERS.remove(service);
    }

    public Task<DataItem> putDataItem(PutDataRequest request) {
        Item item = new Item(request.getUri(), request.getData());
        for (WearableListenerService listener : LISTENERS) {
            listener.onDataChanged(new EventBuffer(new Event(item)));
        }
        return Tasks.forResult((DataItem) item);
    }

    private static final class Item implements DataItem {
        private final Uri uri;
        private byte[] data;

        Item(Uri uri, byte[] data) {
            this.uri = uri;
            this.data = data;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public DataItem setData(byte[] data) {
            this.data = data;
            return this;
        }

        @Override
        public Map<String, DataItemAsset> getAssets() {
            return Collections.emptyMap();
        }

        @Override
        public DataItem freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }
    }

    private static final class Event implements DataEvent {
        private final DataItem item;

        Event(DataItem item) {
            this.item = item;
        }

        @Override
        public DataItem getDataItem() {
            return item;
        }

        @Override
        public int getType() {
            return TYPE_CHANGED;
        }

        @Override
        public DataEvent freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }
    }

    /** The served buffer reads its events from a DataHolder; this one holds them in a list. */
    private static final class EventBuffer extends DataEventBuffer {
        private final List<DataEvent> events;

        EventBuffer(DataEvent event) {
            super(DataHolder.empty(0));
            events = Collections.singletonList(event);
        }

        @Override
        public int getCount() {
            return events.size();
        }

        @Override
        public Iterator<DataEvent> iterator() {
            return events.iterator();
        }
    }
}
