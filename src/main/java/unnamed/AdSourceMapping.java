/*
 * Builds a two-level lookup table once, when the class is initialized, and resolves loaders
 * through it. The outer key is an ad source's type string and the inner key is a loader's numeric
 * ad type; the value is an AdSourceType. resolveAdType reads the source from an AdLoader and skips
 * ExcludedAdSource. It picks the inner map by the source's getSourceType and the entry by the
 * loader's getAdType. The same number means different kinds in different inner maps: code 1 is
 * INTERACTION in secondSourceTypes but REWARD_VIDEO in fourthSourceTypes. So a code is only
 * meaningful inside its own map, and any miss ends as OTHER rather than null.
 */
package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each ad source's numeric ad type to an {@link AdSourceType}.
 */
public class AdSourceMapping {

    /**
     * Only the static block below writes this table, and Java finishes that block before any other
     * class can read the field. Inner maps are many-to-one, so an AdSourceType cannot be turned
     * back into a single code.
     */
    public static final Map<String, Map<Integer, AdSourceType>> adTypeMaps = new HashMap<>();

    static {
        // Each inner map is stored in the outer table before its entries are added. This works
        // because put keeps the map object itself, so later puts on firstSourceTypes are seen
        // through adTypeMaps. In this map codes 3, 5 and 7 all give FEED, and 9 and 11 both give
        // INTERACTION.
        Map<Integer, AdSourceType> firstSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), firstSourceTypes);
        firstSourceTypes.put(3, AdSourceType.FEED);
        firstSourceTypes.put(5, AdSourceType.FEED);
        firstSourceTypes.put(6, AdSourceType.REWARD_VIDEO);
        firstSourceTypes.put(7, AdSourceType.FEED);
        firstSourceTypes.put(8, AdSourceType.SPLASH);
        firstSourceTypes.put(9, AdSourceType.INTERACTION); //插屏
        firstSourceTypes.put(10, AdSourceType.BANNER);
        firstSourceTypes.put(11, AdSourceType.INTERACTION); //插屏
        firstSourceTypes.put(12, AdSourceType.FULL_VIDEO);

        // Codes here are sparse between 1 and 23; a gap such as 3, 9, 13 or 22 has no entry and
        // resolves to OTHER.
        Map<Integer, AdSourceType> secondSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), secondSourceTypes);
        secondSourceTypes.put(1, AdSourceType.INTERACTION);
        secondSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        secondSourceTypes.put(4, AdSourceType.FEED);
        secondSourceTypes.put(5, AdSourceType.FULL_VIDEO);
        secondSourceTypes.put(6, AdSourceType.INTERACTION);
        secondSourceTypes.put(7, AdSourceType.SPLASH);
        secondSourceTypes.put(8, AdSourceType.FEED);
        secondSourceTypes.put(12, AdSourceType.INTERACTION);
        secondSourceTypes.put(15, AdSourceType.INTERACTION);
        secondSourceTypes.put(16, AdSourceType.FEED);
        secondSourceTypes.put(17, AdSourceType.FEED);
        secondSourceTypes.put(20, AdSourceType.BANNER);
        secondSourceTypes.put(21, AdSourceType.BANNER);
        secondSourceTypes.put(23, AdSourceType.BANNER);


        // Entry order does not matter to a HashMap lookup, so 9 being added before 4 changes
        // nothing. Codes 3, 4, 5 and 9 all give FEED, and code 1 has no entry.
        Map<Integer, AdSourceType> thirdSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), thirdSourceTypes);
        thirdSourceTypes.put(2, AdSourceType.SPLASH); //开机屏
        thirdSourceTypes.put(3, AdSourceType.FEED);
        thirdSourceTypes.put(9, AdSourceType.FEED);
        thirdSourceTypes.put(4, AdSourceType.FEED);
        thirdSourceTypes.put(5, AdSourceType.FEED);
        thirdSourceTypes.put(6, AdSourceType.REWARD_VIDEO);
        thirdSourceTypes.put(7, AdSourceType.BANNER);
        thirdSourceTypes.put(8, AdSourceType.INTERACTION);


        // Covers codes 1 to 7 with no gaps; 3 and 7 both give INTERACTION.
        Map<Integer, AdSourceType> fourthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), fourthSourceTypes);
        fourthSourceTypes.put(1, AdSourceType.REWARD_VIDEO);
        fourthSourceTypes.put(2, AdSourceType.FEED);
        fourthSourceTypes.put(3, AdSourceType.INTERACTION);
        fourthSourceTypes.put(4, AdSourceType.BANNER);
        fourthSourceTypes.put(5, AdSourceType.FULL_VIDEO);
        fourthSourceTypes.put(6, AdSourceType.SPLASH);
        fourthSourceTypes.put(7, AdSourceType.INTERACTION);

        // Only code 1 is recognised for this source; any other code gives OTHER.
        Map<Integer, AdSourceType> fifthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), fifthSourceTypes);
        fifthSourceTypes.put(1, AdSourceType.FEED);

        // Only code 1 is recognised, as INTERACTION.
        Map<Integer, AdSourceType> sixthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), sixthSourceTypes);
        sixthSourceTypes.put(1, AdSourceType.INTERACTION);

        // Recognises codes 1 and 2 only.
        Map<Integer, AdSourceType> seventhSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), seventhSourceTypes);
        seventhSourceTypes.put(1, AdSourceType.BANNER);
        seventhSourceTypes.put(2, AdSourceType.FEED);


        // Code 2 is mapped to OTHER explicitly, which gives the same result as leaving it out.
        Map<Integer, AdSourceType> eighthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), eighthSourceTypes);
        eighthSourceTypes.put(1, AdSourceType.REWARD_VIDEO);
        eighthSourceTypes.put(2, AdSourceType.OTHER);
        eighthSourceTypes.put(3, AdSourceType.FEED);

        // Agrees with eighthSourceTypes for codes 1 to 3 and adds 4 to 6. Code 6 repeats
        // REWARD_VIDEO and code 5 is another explicit OTHER.
        Map<Integer, AdSourceType> ninthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), ninthSourceTypes);
        ninthSourceTypes.put(1, AdSourceType.REWARD_VIDEO);
        ninthSourceTypes.put(2, AdSourceType.OTHER);
        ninthSourceTypes.put(3, AdSourceType.FEED);
        ninthSourceTypes.put(4, AdSourceType.INTERACTION);
        ninthSourceTypes.put(5, AdSourceType.OTHER);
        ninthSourceTypes.put(6, AdSourceType.REWARD_VIDEO);

        // Codes 1 and 3 both give FEED; the others map to one kind each.
        Map<Integer, AdSourceType> tenthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), tenthSourceTypes);
        tenthSourceTypes.put(1, AdSourceType.FEED);
        tenthSourceTypes.put(2, AdSourceType.INTERACTION);
        tenthSourceTypes.put(3, AdSourceType.FEED);
        tenthSourceTypes.put(4, AdSourceType.SPLASH);
        tenthSourceTypes.put(5, AdSourceType.REWARD_VIDEO);
        tenthSourceTypes.put(6, AdSourceType.FULL_VIDEO);


        // REWARD_VIDEO appears twice (codes 1 and 4), as does FEED (codes 2 and 5). Code 7 is
        // added before 6, which has no effect on lookups.
        Map<Integer, AdSourceType> eleventhSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), eleventhSourceTypes);
        eleventhSourceTypes.put(1, AdSourceType.REWARD_VIDEO);
        eleventhSourceTypes.put(2, AdSourceType.FEED);
        eleventhSourceTypes.put(3, AdSourceType.INTERACTION);
        eleventhSourceTypes.put(4, AdSourceType.REWARD_VIDEO);
        eleventhSourceTypes.put(5, AdSourceType.FEED);
        eleventhSourceTypes.put(7, AdSourceType.BANNER);
        eleventhSourceTypes.put(6, AdSourceType.SPLASH);

        // Codes 3, 4 and 5 all give FEED, and code 6 is an explicit OTHER.
        Map<Integer, AdSourceType> twelfthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), twelfthSourceTypes);
        twelfthSourceTypes.put(1, AdSourceType.REWARD_VIDEO);
        twelfthSourceTypes.put(2, AdSourceType.FULL_VIDEO);
        twelfthSourceTypes.put(3, AdSourceType.FEED);
        twelfthSourceTypes.put(4, AdSourceType.FEED);
        twelfthSourceTypes.put(5, AdSourceType.FEED);
        twelfthSourceTypes.put(6, AdSourceType.OTHER);
        twelfthSourceTypes.put(7, AdSourceType.SPLASH);

        // Codes 2 and 4 both give INTERACTION.
        Map<Integer, AdSourceType> thirteenthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), thirteenthSourceTypes);
        thirteenthSourceTypes.put(1, AdSourceType.REWARD_VIDEO);
        thirteenthSourceTypes.put(2, AdSourceType.INTERACTION);
        thirteenthSourceTypes.put(3, AdSourceType.FEED);
        thirteenthSourceTypes.put(4, AdSourceType.INTERACTION);


        // Each of codes 1 to 6 gives a different kind, so no two codes share a result here.
        Map<Integer, AdSourceType> fourteenthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), fourteenthSourceTypes);
        fourteenthSourceTypes.put(1, AdSourceType.BANNER);
        fourteenthSourceTypes.put(2, AdSourceType.SPLASH);
        fourteenthSourceTypes.put(3, AdSourceType.INTERACTION);
        fourteenthSourceTypes.put(4, AdSourceType.FEED);
        fourteenthSourceTypes.put(5, AdSourceType.REWARD_VIDEO);
        fourteenthSourceTypes.put(6, AdSourceType.FULL_VIDEO);


        // Codes 1 to 4 are all present even though 4 is added before 3.
        Map<Integer, AdSourceType> fifteenthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), fifteenthSourceTypes);
        fifteenthSourceTypes.put(1, AdSourceType.SPLASH); //开机屏
        fifteenthSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        fifteenthSourceTypes.put(4, AdSourceType.INTERACTION);
        fifteenthSourceTypes.put(3, AdSourceType.FEED);


        // Codes 1 to 3 give the same results as twentiethSourceTypes.
        Map<Integer, AdSourceType> sixteenthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), sixteenthSourceTypes);
        sixteenthSourceTypes.put(1, AdSourceType.SPLASH);
        sixteenthSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        sixteenthSourceTypes.put(3, AdSourceType.FULL_VIDEO);

        // Codes 1 to 4 each give a different kind.
        Map<Integer, AdSourceType> seventeenthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), seventeenthSourceTypes);
        seventeenthSourceTypes.put(1, AdSourceType.FEED);
        seventeenthSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        seventeenthSourceTypes.put(3, AdSourceType.INTERACTION);
        seventeenthSourceTypes.put(4, AdSourceType.SPLASH);

        // Only code 1 is recognised for this source.
        Map<Integer, AdSourceType> eighteenthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), eighteenthSourceTypes);
        eighteenthSourceTypes.put(1, AdSourceType.REWARD_VIDEO);

        // Only code 1 is recognised for this source.
        Map<Integer, AdSourceType> nineteenthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), nineteenthSourceTypes);
        nineteenthSourceTypes.put(1, AdSourceType.SPLASH); //开机广告


        // Matches sixteenthSourceTypes for codes 1 to 3, then adds 4 to 7. Codes 4 and 7 both give
        // INTERACTION.
        Map<Integer, AdSourceType> twentiethSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), twentiethSourceTypes);
        twentiethSourceTypes.put(1, AdSourceType.SPLASH);
        twentiethSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        twentiethSourceTypes.put(3, AdSourceType.FULL_VIDEO);
        twentiethSourceTypes.put(4, AdSourceType.INTERACTION);
        twentiethSourceTypes.put(5, AdSourceType.BANNER);
        twentiethSourceTypes.put(6, AdSourceType.FEED);
        twentiethSourceTypes.put(7, AdSourceType.INTERACTION);


        // Only codes 1, 6 and 8 are present; 6 and 8 both give FEED, and codes 2 to 5 and 7 give
        // OTHER.
        Map<Integer, AdSourceType> twentyFirstSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), twentyFirstSourceTypes);
        twentyFirstSourceTypes.put(1, AdSourceType.REWARD_VIDEO);
        twentyFirstSourceTypes.put(8, AdSourceType.FEED);
        twentyFirstSourceTypes.put(6, AdSourceType.FEED);


        // Codes 1, 2, 4 and 8 give the same results as in twentyThirdSourceTypes. Only this map
        // has code 5, as BANNER.
        Map<Integer, AdSourceType> twentySecondSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), twentySecondSourceTypes);
        twentySecondSourceTypes.put(1, AdSourceType.SPLASH);
        twentySecondSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        twentySecondSourceTypes.put(4, AdSourceType.INTERACTION);
        twentySecondSourceTypes.put(5, AdSourceType.BANNER);
        twentySecondSourceTypes.put(8, AdSourceType.FEED);


        // Beyond the codes shared with twentySecondSourceTypes, code 9 adds another FEED and code
        // 12 another INTERACTION.
        Map<Integer, AdSourceType> twentyThirdSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), twentyThirdSourceTypes);
        twentyThirdSourceTypes.put(1, AdSourceType.SPLASH);
        twentyThirdSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        twentyThirdSourceTypes.put(4, AdSourceType.INTERACTION);
        twentyThirdSourceTypes.put(8, AdSourceType.FEED);
        twentyThirdSourceTypes.put(9, AdSourceType.FEED);
        twentyThirdSourceTypes.put(12, AdSourceType.INTERACTION);

        // Agrees with twentySecondSourceTypes for codes 1, 2 and 4; code 3 has no entry.
        Map<Integer, AdSourceType> twentyFourthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), twentyFourthSourceTypes);
        twentyFourthSourceTypes.put(2, AdSourceType.REWARD_VIDEO); //激励视频
        twentyFourthSourceTypes.put(4, AdSourceType.INTERACTION); //插屏
        twentyFourthSourceTypes.put(1, AdSourceType.SPLASH); //开机广告

        // This map is left empty, so every lookup that reaches it finds nothing and resolveAdType
        // returns OTHER.
        HashMap<Integer, AdSourceType> twentyFifthSourceTypes = new HashMap<>();
        adTypeMaps.put(StringDecoder.decode(""), twentyFifthSourceTypes);
    }

    /**
     * Never returns null: a null source, an excluded source, an unknown source type and an unknown
     * ad type all end as OTHER. For example, a loader whose source's table is firstSourceTypes
     * gets INTERACTION for ad type 9. Ad type 4, which that table lacks, gives OTHER.
     */
    public static AdSourceType resolveAdType(AdLoader loader) {
        AdSourceType adSourceType = null;
        AdSource source = loader.getSource();
        // An ExcludedAdSource is never looked up, whatever its type string, so it always resolves
        // to OTHER.
        if (source != null && !(source instanceof ExcludedAdSource)) {
            Map<Integer, AdSourceType> adSourceTypeMap = adTypeMaps.get(loader.getSource().getSourceType());
            if (adSourceTypeMap != null) {
                adSourceType = adSourceTypeMap.get(loader.getAdType());
            }
        }
        // The null case joins every miss along the way into a single OTHER result.
        return adSourceType == null ? AdSourceType.OTHER : adSourceType;
    }
}
