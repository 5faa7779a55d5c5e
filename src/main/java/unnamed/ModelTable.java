/*
 * Reads and builds a FlatBuffers table with seven fields: an IdUid header, a name, a vector of
 * ModelProperty entries, an IdUid extra, a vector of ModelRelation tags, an unsigned 32-bit
 * timestamp and a label. Readers wrap a ByteBuffer through parseRoot or wrap, then find each field
 * at vtable offset 4 + 2 × field index, so field 6 sits at 16. An absent field reads as null or 0.
 * Builders call startModel, then the add methods, then endModel, and must create strings, vectors
 * and child tables before startModel.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import io.objectbox.model.IdUid;
import io.objectbox.model.ModelProperty;
import io.objectbox.model.ModelRelation;

public final class ModelTable extends Table {

    public static final class ModelVector extends BaseVector {
        public ModelTable readItem(ModelTable dst, int at) {
            // __element gives the slot address of element at, and readInt then follows the stored
            // relative offset to the child table.
            return dst.wrap(ModelTable.readInt(__element(at), bb), bb);
        }

        public ModelVector assign(int vector, int elementSize, ByteBuffer buff) {
            __reset(vector, elementSize, buff);
            return this;
        }

        public ModelTable getItem(int index) {
            return readItem(new ModelTable(), index);
        }
    }

    public static ModelTable parseRoot(ByteBuffer buff, ModelTable dst) {
        buff.order(ByteOrder.LITTLE_ENDIAN);
        // The first int at the buffer position is the root's offset relative to that position;
        // e.g. position 0 holding 24 puts the table at 24.
        return dst.wrap(buff.getInt(buff.position()) + buff.position(), buff);
    }

    public static ModelTable getRootAsModel(ByteBuffer buff) {
        return parseRoot(buff, new ModelTable());
    }

    public static int readInt(int offset, ByteBuffer buffer) {
        return __indirect(offset, buffer);
    }

    public static void checkVersion() {
        // Calls a runtime marker method, so linking fails if the FlatBuffers library does not
        // provide it.
        Constants.FLATBUFFERS_2_0_8();
    }

    public IdUid getExtraInto(IdUid dst) {
        // Slot 10 is field 3; structs are stored inline, so the table position is added directly
        // with no indirection.
        int o = __offset(10);
        return o != 0 ? dst.__assign(o + bb_pos, bb) : null;
    }

    public void initAt(int start, ByteBuffer buff) {
        __reset(start, buff);
    }

    public String getName() {
        int o = __offset(6);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public ByteBuffer getNameBuffer() {
        return __vector_as_bytebuffer(6, 1);
    }

    public String getLabel() {
        int o = __offset(16);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public ByteBuffer getLabelBuffer() {
        return __vector_as_bytebuffer(16, 1);
    }

    public int getCount() {
        int o = __offset(8);
        // Returns the entries vector length from slot 8, or 0 when that field is absent.
        return o != 0 ? __vector_len(o) : 0;
    }

    public ModelProperty.Vector getEntriesVector() {
        return readItemsVector(new ModelProperty.Vector());
    }

    public int getTagsCount() {
        int o = __offset(12);
        return o != 0 ? __vector_len(o) : 0;
    }

    public ModelRelation.Vector getTagsVector() {
        return readTagsVector(new ModelRelation.Vector());
    }

    public static void addLength(FlatBufferBuilder builder, int length) {
        // Starts a vector of 4-byte, 4-aligned elements; the caller adds length offsets and then
        // calls endVector, the same as addSizeField.
        builder.startVector(4, length, 4);
    }

    public IdUid getHeader(IdUid dst) {
        int o = __offset(4);
        return o != 0 ? dst.__assign(o + bb_pos, bb) : null;
    }

    public ByteBuffer getLabelInBuffer(ByteBuffer buff) {
        return __vector_in_bytebuffer(buff, 16, 1);
    }

    public ModelTable wrap(int start, ByteBuffer buff) {
        initAt(start, buff);
        return this;
    }

    public IdUid getHeaderTable() {
        return getHeader(new IdUid());
    }

    public IdUid getExtra() {
        return getExtraInto(new IdUid());
    }

    public ModelProperty getVectorItem(int idx) {
        return readVectorItem(new ModelProperty(), idx);
    }

    public ModelRelation getTagItem(int idx) {
        return readTagAt(new ModelRelation(), idx);
    }

    public static void startModel(FlatBufferBuilder builder) {
        // Reserves seven field slots, indexes 0 through 6, matching the add methods.
        builder.startTable(7);
    }

    public static void addLabel(FlatBufferBuilder builder, int labelOffset) {
        builder.addOffset(6, labelOffset, 0);
    }

    public static void addEntries(FlatBufferBuilder builder, int entriesOffset) {
        builder.addOffset(2, entriesOffset, 0);
    }

    public static void addTags(FlatBufferBuilder builder, int tagsOffset) {
        builder.addOffset(4, tagsOffset, 0);
    }

    public static void addSizeField(FlatBufferBuilder builder, int item) {
        builder.startVector(4, item, 4);
    }

    public ByteBuffer getNameInBuffer(ByteBuffer buffer) {
        return __vector_in_bytebuffer(buffer, 6, 1);
    }

    public long getTimestamp() {
        int o = __offset(14);
        // The masked read treats the stored int as unsigned; e.g. a stored -1 reads as 4294967295.
        return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0;
    }

    public static void addExtra(FlatBufferBuilder builder, int extraOffset) {
        builder.addStruct(3, extraOffset, 0);
    }

    public static void addName(FlatBufferBuilder builder, int nameOffset) {
        builder.addOffset(1, nameOffset, 0);
    }

    public ModelProperty readVectorItem(ModelProperty dst, int vectorId) {
        int o = __offset(8);
        // Each entry is a 4-byte offset, so element i sits at vector start + 4·i before being
        // followed to its table.
        return o != 0 ? dst.__assign(__indirect(__vector(o) + vectorId * 4), bb) : null;
    }

    public static int createIntVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        // Offsets are added last to first because the builder writes back to front, which leaves
        // data[0] first in the finished vector.
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public ModelProperty.Vector readItemsVector(ModelProperty.Vector dst) {
        int o = __offset(8);
        return o != 0 ? dst.__assign(__vector(o), 4, bb) : null;
    }

    public ModelRelation readTagAt(ModelRelation dst, int idx) {
        int o = __offset(12);
        return o != 0 ? dst.__assign(__indirect(__vector(o) + idx * 4), bb) : null;
    }

    public ModelRelation.Vector readTagsVector(ModelRelation.Vector dst) {
        int o = __offset(12);
        return o != 0 ? dst.__assign(__vector(o), 4, bb) : null;
    }

    public static void addHeader(FlatBufferBuilder builder, int header) {
        // Field 0; as a struct, header must be the offset of the struct written just before this
        // call.
        builder.addStruct(0, header, 0);
    }

    public static int createOffsetVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static void addTimestamp(FlatBufferBuilder builder, long timestamp) {
        // The cast keeps only the low 32 bits, which getTimestamp reads back as unsigned.
        builder.addInt(5, (int) timestamp, 0);
    }

    public static int endModel(FlatBufferBuilder builder) {
        return builder.endTable();
    }
}
