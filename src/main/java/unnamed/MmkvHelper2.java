package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvHelper2 {

	public static MMKV getMmkv(String path) {
		return MmkvHelper.getStore(path);
	}
}
