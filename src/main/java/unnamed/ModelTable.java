package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ModelTable extends BaseTable {

    public static final class ModelVector extends FlatBufferTable {
        public ModelTable readItem(ModelTable dst, int at) {
            return dst.wrap(ModelTable.readInt(elementOffset(at), buffer), buffer);
        }

        public ModelVector addItem(int capt, int stat, ByteBuffer buff) {
            initVector(capt, stat, buff);
            return this;
        }

        public ModelTable getItem(int scl) {
            return readItem(new ModelTable(), scl);
        }
    }

    public static ModelTable parseRoot(ByteBuffer buff, ModelTable dst) {
        buff.order(ByteOrder.LITTLE_ENDIAN);
        return dst.wrap(buff.getInt(buff.position()) + buff.position(), buff);
    }

    public static ModelTable getRootAsModel(ByteBuffer buff) {
        return parseRoot(buff, new ModelTable());
    }

    public static int readInt(int scl, ByteBuffer scl2) {
        return readScalar(scl, scl2);
    }

    public static void checkVersion() {
        VersionCheck.check();
    }

    public ModelRef getExtraInto(ModelRef dst) {
        int o = fieldOffset(10);
        return o != 0 ? dst.resolveRef(o + position, buffer) : null;
    }

    public void initAt(int start, ByteBuffer buff) {
        init(start, buff);
    }

    public String getName() {
        int o = fieldOffset(6);
        return o != 0 ? readString(o + position) : null;
    }

    public ByteBuffer getNameBuffer() {
        return getBuffer(6, 1);
    }

    public String getLabel() {
        int o = fieldOffset(16);
        return o != 0 ? readString(o + position) : null;
    }

    public ByteBuffer getLabelBuffer() {
        return getBuffer(16, 1);
    }

    public int getCount() {
        int o = fieldOffset(8);
        return o != 0 ? getInt(o) : 0;
    }

    public ModelItem.ModelItemVector getEntriesVector() {
        return readItemsVector(new ModelItem.ModelItemVector());
    }

    public int getFlags() {
        int o = fieldOffset(12);
        return o != 0 ? getInt(o) : 0;
    }

    public ModelEntry.ModelEntryVector getTagsVector() {
        return readTagsVector(new ModelEntry.ModelEntryVector());
    }

    public static void addLength(TableBuilder builder, int length) {
        builder.prepare(4, length, 4);
    }

    public ModelRef getHeader(ModelRef dst) {
        int o = fieldOffset(4);
        return o != 0 ? dst.resolveRef(o + position, buffer) : null;
    }

    public ByteBuffer getLabelInBuffer(ByteBuffer buff) {
        return getBuffer(buff, 16, 1);
    }

    public ModelTable wrap(int start, ByteBuffer buff) {
        initAt(start, buff);
        return this;
    }

    public ModelRef getHeaderTable() {
        return getHeader(new ModelRef());
    }

    public ModelRef getExtra() {
        return getExtraInto(new ModelRef());
    }

    public ModelItem getVectorItem(int idx) {
        return readVectorItem(new ModelItem(), idx);
    }

    public ModelEntry getTagItem(int idx) {
        return readTagAt(new ModelEntry(), idx);
    }

    public static void startModel(TableBuilder builder) {
        builder.startTable(7);
    }

    public static void addNameOffset(TableBuilder builder, int item) {
        builder.addOffsetSlot(6, item, 0);
    }

    public static void addId(TableBuilder builder, int modelId) {
        builder.addOffsetSlot(2, modelId, 0);
    }

    public static void addBaseOffset(TableBuilder builder, int item) {
        builder.addOffsetSlot(4, item, 0);
    }

    public static void addSizeField(TableBuilder builder, int item) {
        builder.prepare(4, item, 4);
    }

    public ByteBuffer getNameInBuffer(ByteBuffer buffer) {
        return getBuffer(buffer, 6, 1);
    }

    public long getTimestamp() {
        int o = fieldOffset(14);
        return o != 0 ? buffer.getInt(o + position) & 0xFFFFFFFFL : 0;
    }

    public static void addOrder(TableBuilder builder, int order) {
        builder.addStructSlot(3, order, 0);
    }

    public static void addVersion(TableBuilder builder, int version) {
        builder.addOffsetSlot(1, version, 0);
    }

    public ModelItem readVectorItem(ModelItem dst, int vectorId) {
        int o = fieldOffset(8);
        return o != 0 ? dst.wrap(indirect(vector(o) + vectorId * 4), buffer) : null;
    }

    public static int createIntVector(TableBuilder builder, int[] data) {
        builder.prepare(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public ModelItem.ModelItemVector readItemsVector(ModelItem.ModelItemVector dst) {
        int o = fieldOffset(8);
        return o != 0 ? dst.addItem(vector(o), 4, buffer) : null;
    }

    public ModelEntry readTagAt(ModelEntry dst, int idx) {
        int o = fieldOffset(12);
        return o != 0 ? dst.wrap(indirect(vector(o) + idx * 4), buffer) : null;
    }

    public ModelEntry.ModelEntryVector readTagsVector(ModelEntry.ModelEntryVector dst) {
        int o = fieldOffset(12);
        return o != 0 ? dst.addItem(vector(o), 4, buffer) : null;
    }

    public static void addHeader(TableBuilder builder, int header) {
        builder.addStructSlot(0, header, 0);
    }

    public static int createOffsetVector(TableBuilder builder, int[] data) {
        builder.prepare(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static void addTimestamp(TableBuilder builder, long timestamp) {
        builder.addSlot(5, (int) timestamp, 0);
    }

    public static int endModel(TableBuilder builder) {
        return builder.endTable();
    }
}
