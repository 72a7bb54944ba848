/*
 * Holds a fixed table of bracketed emoticon codes and their webp image file names in two forms.
 * iconArray lists "file,code" strings in display order. emoticonHashMap maps each code back to its
 * file and is filled once by the static block when the class is first initialized. Both cover the
 * same 108 pairs, emoji_1 through emoji_108, in the same order, so the number in a file name is
 * the array index plus one.
 */
package com.norsanor.widget.keyboard.utils;

import java.util.HashMap;

public class WxEmoticons {
    /**
     * Each entry has exactly one comma, between file name and code, so splitting on "," yields the
     * two parts in that order; iconArray[0] gives "emoji_1.webp" and "[微笑]".
     */
    public static String[] iconArray = new String[]{"emoji_1.webp,[微笑]", "emoji_2.webp,[撇嘴]", "emoji_3.webp,[色]", "emoji_4.webp,[发呆]"
            , "emoji_5.webp,[得意]", "emoji_6.webp,[流泪]", "emoji_7.webp,[害羞]", "emoji_8.webp,[闭嘴]", "emoji_9.webp,[睡]", "emoji_10.webp,[大哭]", "emoji_11.webp,[尴尬]", "emoji_12.webp,[发怒]", "emoji_13.webp,[调皮]"
            , "emoji_14.webp,[呲牙]", "emoji_15.webp,[惊讶]", "emoji_16.webp,[难过]", "emoji_17.webp,[囧]", "emoji_18.webp,[抓狂]", "emoji_19.webp,[吐]", "emoji_20.webp,[偷笑]", "emoji_21.webp,[愉快]"
            , "emoji_22.webp,[白眼]", "emoji_23.webp,[傲慢]", "emoji_24.webp,[困]", "emoji_25.webp,[惊恐]", "emoji_26.webp,[憨笑]", "emoji_27.webp,[悠闲]", "emoji_28.webp,[咒骂]", "emoji_29.webp,[疑问]"
            , "emoji_30.webp,[嘘]", "emoji_31.webp,[晕]", "emoji_32.webp,[衰]", "emoji_33.webp,[骷髅]", "emoji_34.webp,[敲打]"
            , "emoji_35.webp,[再见]", "emoji_36.webp,[擦汗]", "emoji_37.webp,[抠鼻]", "emoji_38.webp,[鼓掌]", "emoji_39.webp,[坏笑]", "emoji_40.webp,[右哼哼]", "emoji_41.webp,[鄙视]", "emoji_42.webp,[委屈]", "emoji_43.webp,[快哭了]", "emoji_44.webp,[阴险]", "emoji_45.webp,[亲亲]", "emoji_46.webp,[可怜]", "emoji_47.webp,[笑脸]", "emoji_48.webp,[生病]", "emoji_49.webp,[脸红]", "emoji_50.webp,[破涕为笑]", "emoji_51.webp,[恐惧]", "emoji_52.webp,[失望]", "emoji_53.webp,[无语]", "emoji_54.webp,[嘿哈]", "emoji_55.webp,[捂脸]", "emoji_56.webp,[奸笑]", "emoji_57.webp,[机智]", "emoji_58.webp,[皱眉]", "emoji_59.webp,[耶]", "emoji_60.webp,[吃瓜]", "emoji_61.webp,[加油]", "emoji_62.webp,[汗]", "emoji_63.webp,[天啊]", "emoji_64.webp,[Emm]", "emoji_65.webp,[社会社会]", "emoji_66.webp,[旺财]", "emoji_67.webp,[好的]", "emoji_68.webp,[打脸]", "emoji_69.webp,[哇]", "emoji_70.webp,[翻白眼]", "emoji_71.webp,[666]", "emoji_72.webp,[让我看看]", "emoji_73.webp,[叹气]", "emoji_74.webp,[苦涩]", "emoji_75.webp,[裂开]", "emoji_76.webp,[嘴唇]", "emoji_77.webp,[爱心]", "emoji_78.webp,[心碎]", "emoji_79.webp,[拥抱]", "emoji_80.webp,[强]", "emoji_81.webp,[弱]", "emoji_82.webp,[握手]", "emoji_83.webp,[胜利]", "emoji_84.webp,[抱拳]", "emoji_85.webp,[勾引]", "emoji_86.webp,[拳头]", "emoji_87.webp,[OK]", "emoji_88.webp,[合十]", "emoji_89.webp,[啤酒]", "emoji_90.webp,[咖啡]", "emoji_91.webp,[蛋糕]", "emoji_92.webp,[玫瑰]", "emoji_93.webp,[凋谢]", "emoji_94.webp,[菜刀]", "emoji_95.webp,[炸弹]", "emoji_96.webp,[便便]", "emoji_97.webp,[月亮]", "emoji_98.webp,[太阳]", "emoji_99.webp,[庆祝]", "emoji_100.webp,[礼物]", "emoji_101.webp,[红包]", "emoji_102.webp,[發]", "emoji_103.webp,[福]", "emoji_104.webp,[烟花]", "emoji_105.webp,[猪头]", "emoji_106.webp,[跳跳]", "emoji_107.webp,[发抖]", "emoji_108.webp,[转圈]"};

    /**
     * Keys keep their square brackets, so lookups must pass the whole bracketed code; for a code
     * missing from the table, get returns null. The field is final, yet put and remove still work
     * on it.
     */
    public static final HashMap<String, String> emoticonHashMap = new HashMap<>();

    static {
        // Runs once when the class is initialized; each put repeats one iconArray entry with its
        // two halves swapped, key first.
        emoticonHashMap.put("[微笑]", "emoji_1.webp");
        emoticonHashMap.put("[撇嘴]","emoji_2.webp");
        emoticonHashMap.put("[色]","emoji_3.webp");
        emoticonHashMap.put("[发呆]","emoji_4.webp");
        emoticonHashMap.put("[得意]","emoji_5.webp");
        emoticonHashMap.put("[流泪]","emoji_6.webp");
        emoticonHashMap.put("[害羞]","emoji_7.webp");
        emoticonHashMap.put("[闭嘴]","emoji_8.webp");
        emoticonHashMap.put("[睡]","emoji_9.webp");
        // Traced: iconArray[9] is "emoji_10.webp,[大哭]", so this line maps "[大哭]" to
        // "emoji_10.webp", and the index plus one matches the file number.
        emoticonHashMap.put("[大哭]","emoji_10.webp");
        emoticonHashMap.put("[尴尬]","emoji_11.webp");
        emoticonHashMap.put("[发怒]","emoji_12.webp");
        emoticonHashMap.put("[调皮]","emoji_13.webp");
        emoticonHashMap.put("[呲牙]","emoji_14.webp");
        emoticonHashMap.put("[惊讶]","emoji_15.webp");
        emoticonHashMap.put("[难过]","emoji_16.webp");
        emoticonHashMap.put("[囧]","emoji_17.webp");
        emoticonHashMap.put("[抓狂]","emoji_18.webp");
        emoticonHashMap.put("[吐]","emoji_19.webp");
        emoticonHashMap.put("[偷笑]","emoji_20.webp");
        emoticonHashMap.put("[愉快]","emoji_21.webp");
        // No key repeats anywhere in this block, so no put overwrites an earlier one and the map
        // ends with 108 entries.
        emoticonHashMap.put("[白眼]","emoji_22.webp");
        emoticonHashMap.put("[傲慢]","emoji_23.webp");
        emoticonHashMap.put("[困]","emoji_24.webp");
        emoticonHashMap.put("[惊恐]","emoji_25.webp");
        emoticonHashMap.put("[憨笑]","emoji_26.webp");
        emoticonHashMap.put("[悠闲]","emoji_27.webp");
        emoticonHashMap.put("[咒骂]","emoji_28.webp");
        emoticonHashMap.put("[疑问]","emoji_29.webp");
        emoticonHashMap.put("[嘘]","emoji_30.webp");
        emoticonHashMap.put("[晕]","emoji_31.webp");
        emoticonHashMap.put("[衰]","emoji_32.webp");
        emoticonHashMap.put("[骷髅]","emoji_33.webp");
        emoticonHashMap.put("[敲打]","emoji_34.webp");
        emoticonHashMap.put("[再见]","emoji_35.webp");
        emoticonHashMap.put("[擦汗]","emoji_36.webp");
        emoticonHashMap.put("[抠鼻]","emoji_37.webp");
        emoticonHashMap.put("[鼓掌]","emoji_38.webp");
        emoticonHashMap.put("[坏笑]","emoji_39.webp");
        // Codes vary in length; this one has three characters inside the brackets, so code
        // matching cannot assume a fixed width.
        emoticonHashMap.put("[右哼哼]","emoji_40.webp");
        emoticonHashMap.put("[鄙视]","emoji_41.webp");
        emoticonHashMap.put("[委屈]","emoji_42.webp");
        emoticonHashMap.put("[快哭了]","emoji_43.webp");
        emoticonHashMap.put("[阴险]","emoji_44.webp");
        emoticonHashMap.put("[亲亲]","emoji_45.webp");
        emoticonHashMap.put("[可怜]","emoji_46.webp");
        emoticonHashMap.put("[笑脸]","emoji_47.webp");
        emoticonHashMap.put("[生病]","emoji_48.webp");
        emoticonHashMap.put("[脸红]","emoji_49.webp");
        // The longest codes in the table have four characters between the brackets, as this one
        // does.
        emoticonHashMap.put("[破涕为笑]","emoji_50.webp");
        emoticonHashMap.put("[恐惧]","emoji_51.webp");
        emoticonHashMap.put("[失望]","emoji_52.webp");
        emoticonHashMap.put("[无语]","emoji_53.webp");
        emoticonHashMap.put("[嘿哈]","emoji_54.webp");
        emoticonHashMap.put("[捂脸]","emoji_55.webp");
        emoticonHashMap.put("[奸笑]","emoji_56.webp");
        emoticonHashMap.put("[机智]","emoji_57.webp");
        emoticonHashMap.put("[皱眉]","emoji_58.webp");
        emoticonHashMap.put("[耶]","emoji_59.webp");
        emoticonHashMap.put("[吃瓜]","emoji_60.webp");
        emoticonHashMap.put("[加油]","emoji_61.webp");
        emoticonHashMap.put("[汗]","emoji_62.webp");
        emoticonHashMap.put("[天啊]","emoji_63.webp");
        // ASCII codes keep their exact case, so "[emm]" is not found while "[Emm]" is.
        emoticonHashMap.put("[Emm]","emoji_64.webp");
        emoticonHashMap.put("[社会社会]","emoji_65.webp");
        emoticonHashMap.put("[旺财]","emoji_66.webp");
        emoticonHashMap.put("[好的]","emoji_67.webp");
        emoticonHashMap.put("[打脸]","emoji_68.webp");
        emoticonHashMap.put("[哇]","emoji_69.webp");
        // Brackets keep keys from nesting: "[白眼]" from emoji_22 never occurs inside "[翻白眼]",
        // because the opening bracket sits before 翻.
        emoticonHashMap.put("[翻白眼]","emoji_70.webp");
        // A digits-only code is still stored as an ordinary string key.
        emoticonHashMap.put("[666]","emoji_71.webp");
        emoticonHashMap.put("[让我看看]","emoji_72.webp");
        emoticonHashMap.put("[叹气]","emoji_73.webp");
        emoticonHashMap.put("[苦涩]","emoji_74.webp");
        emoticonHashMap.put("[裂开]","emoji_75.webp");
        emoticonHashMap.put("[嘴唇]","emoji_76.webp");
        emoticonHashMap.put("[爱心]","emoji_77.webp");
        emoticonHashMap.put("[心碎]","emoji_78.webp");
        emoticonHashMap.put("[拥抱]","emoji_79.webp");
        // Single-character codes such as this one and the next still need both brackets to match.
        emoticonHashMap.put("[强]","emoji_80.webp");
        emoticonHashMap.put("[弱]","emoji_81.webp");
        emoticonHashMap.put("[握手]","emoji_82.webp");
        emoticonHashMap.put("[胜利]","emoji_83.webp");
        emoticonHashMap.put("[抱拳]","emoji_84.webp");
        emoticonHashMap.put("[勾引]","emoji_85.webp");
        emoticonHashMap.put("[拳头]","emoji_86.webp");
        // Upper case as written; a lookup with "[OK]" succeeds and one with "[ok]" returns null.
        emoticonHashMap.put("[OK]","emoji_87.webp");
        emoticonHashMap.put("[合十]","emoji_88.webp");
        emoticonHashMap.put("[啤酒]","emoji_89.webp");
        emoticonHashMap.put("[咖啡]","emoji_90.webp");
        emoticonHashMap.put("[蛋糕]","emoji_91.webp");
        emoticonHashMap.put("[玫瑰]","emoji_92.webp");
        emoticonHashMap.put("[凋谢]","emoji_93.webp");
        emoticonHashMap.put("[菜刀]","emoji_94.webp");
        emoticonHashMap.put("[炸弹]","emoji_95.webp");
        // Values are bare file names with the .webp extension and no directory part.
        emoticonHashMap.put("[便便]","emoji_96.webp");
        emoticonHashMap.put("[月亮]","emoji_97.webp");
        emoticonHashMap.put("[太阳]","emoji_98.webp");
        emoticonHashMap.put("[庆祝]","emoji_99.webp");
        emoticonHashMap.put("[礼物]","emoji_100.webp");
        emoticonHashMap.put("[红包]","emoji_101.webp");
        // Value numbers run without gaps from 1 to 108, each used once, so the file number alone
        // identifies an entry's array slot.
        emoticonHashMap.put("[發]","emoji_102.webp");
        emoticonHashMap.put("[福]","emoji_103.webp");
        emoticonHashMap.put("[烟花]","emoji_104.webp");
        emoticonHashMap.put("[猪头]","emoji_105.webp");
        emoticonHashMap.put("[跳跳]","emoji_106.webp");
        emoticonHashMap.put("[发抖]","emoji_107.webp");
        // Last pair. A new emoticon needs both an iconArray entry and a put here, with a file
        // number equal to its array index plus one, for example emoji_109 at index 108.
        emoticonHashMap.put("[转圈]","emoji_108.webp");
    }
}
