/*
 * Builds a FlatBuffers buffer by hand and reads it back through ModelTable's accessors. Strings,
 * two property tables and one relation table are finished first, because FlatBuffers needs each
 * child object complete before the table that refers to it is started. The model table then
 * receives an inline 16-byte header struct, a name, entries, tags, a timestamp and a label. The
 * assertions check each value and vector through ModelTable's getters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.Test;

/** ModelTable reads back an entity model that its own builder methods wrote. */
public class ModelTableTest {

    @Test
    public void readsBackTheEntityItsBuilderWrote() {
        FlatBufferBuilder b = new FlatBufferBuilder();
        int name = b.createString("Note");
        int label = b.createString("Notes");
        // Each property is a two-slot table, and these offsets are collected into the entries
        // vector.
        int[] props = new int[2];
        for (int i = 0; i < 2; i++) {
            int propName = b.createString(i == 0 ? "id" : "text");
            b.startTable(2);
            // Slot 1 holds the name string, which name() reads back. Slot 0 is left unset.
            b.addOffset(1, propName, 0);
            props[i] = b.endTable();
        }
        int properties = ModelTable.createOffsetVector(b, props);
        int author = b.createString("author");
        b.startTable(2);
        b.addOffset(1, author, 0);
        // The relation table is ended inline and wrapped as a one-element vector for the tags
        // field.
        int relations = ModelTable.createOffsetVector(b, new int[]{b.endTable()});

        ModelTable.startModel(b);
        // prep aligns for 16 bytes of struct on an 8-byte boundary. Because the builder writes
        // backwards, putLong(3) lands at the lower address, so id() reads 3 and uid() reads 555.
        b.prep(8, 16);
        b.putLong(555L);
        b.putLong(3L);
        // A struct field must be added right after its bytes are written, so b.offset() at this
        // point is the header's position.
        ModelTable.addHeader(b, b.offset());
        ModelTable.addName(b, name);
        ModelTable.addEntries(b, properties);
        ModelTable.addTags(b, relations);
        ModelTable.addTimestamp(b, 7L);
        ModelTable.addLabel(b, label);
        b.finish(ModelTable.endModel(b));

        ModelTable.checkVersion();
        ModelTable model = ModelTable.getRootAsModel(b.dataBuffer());
        assertEquals("Note", model.getName());
        assertEquals("Notes", model.getLabel());
        assertEquals(3L, model.getHeaderTable().id());
        assertEquals(555L, model.getHeaderTable().uid());
        // No field for extra was added, so its accessor returns null.
        assertNull(model.getExtra());
        assertEquals(7L, model.getTimestamp());
        // getCount reports the two property tables in the entries vector, and index 1 is the
        // "text" property.
        assertEquals(2, model.getCount());
        assertEquals("text", model.getVectorItem(1).name());
        assertEquals("id", model.getEntriesVector().get(0).name());
        assertEquals(1, model.getTagsCount());
        assertEquals("author", model.getTagItem(0).name());
        assertEquals("author", model.getTagsVector().get(0).name());
        // The name buffer covers exactly the four UTF-8 bytes of "Note".
        assertEquals(4, model.getNameBuffer().remaining());
    }
}
