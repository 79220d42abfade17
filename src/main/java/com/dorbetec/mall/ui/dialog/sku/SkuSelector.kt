/*
 * Turns SkuInfo entries whose names look like "key:value;key:value" into grouped options,
 * precomputes every combination of those options, and tracks which combination is chosen.
 * buildSkus must run first: it fills skuParents and skuByProperties, then calls buildAvailableSkus
 * to fill availableSkus, which hasStock and getSku read. Combination keys in both maps pass
 * through normalizeProperties, so the order of parts inside a name does not matter for lookup.
 * While picking a default selection, buildSkus also sets each child's status from stock.
 */
package com.dorbetec.mall.ui.dialog.sku

import android.util.Log
import javax.inject.Inject

/**
 * 规格选择器
 */
class SkuSelector @Inject constructor() {

    /**
     * Filled by buildSkus with one parent per key, in the order keys first appear; each parent's
     * children hold distinct values.
     */
    var skuParents: MutableList<SkuParent> = mutableListOf()


    /**
     * k值是v值的拼接，例如4月11日x；5cm;3mm; v值是SkuInfo对象，用于在availableSkus里使用k值得到库存信息
     */
    private var skuByProperties: MutableMap<String, SkuInfo?> = mutableMapOf()

    /**
     * 有库存的切换
     */
    private var availableSkus: MutableMap<String, SkuInfo?> = mutableMapOf()

    /**
     * key拼接组成的字符串，最后通过这个字符串拿到SkuInfo，例如4月11日x;5cm;3mm;
     */
    var selectedProperties: String = ""

    var adapters: List<SkuAdapter> = mutableListOf()

    /**
     * 选中的sku，读取时根据已选属性获取
     */
    var selectedSku: SkuInfo? = null
        get() = getSku(selectedProperties)

    /**
     * 初始化sku
     */
    fun buildSkus(skuInfo: List<SkuInfo>){
        // Both collections are rebuilt from scratch on each call.
        skuParents.clear()
        skuByProperties.clear()
        val attributes: MutableMap<String, SkuParent> =
            LinkedHashMap() // 用于根据key获取规格sku，便于把具体的sku属性放到对应的规格sku中;sku可能有多个颜色,例如白色,绿色，我们有一个名称为颜色的SkuParent对象，里面child属性里包含白色，绿色两个对象
        val skusValue: MutableList<String> = ArrayList() // 防止重复添加同样sku
        for (skuInf in skuInfo) {
            var skuPropertie: String? = skuInf.name
            skuPropertie = skuPropertie ?: ""
            // Example: name "size:M;color:red" is sorted into the key "color:red;size:M;".
            skuByProperties[normalizeProperties(skuPropertie)] = skuInf
            // A null name yields no parts, and parts without ":" are skipped.
            for (properties in skuInf.name?.split(";").orEmpty()) {
                val property = properties.split(":")
                if (property.size > 1) {
                    val skuKey = property[0] // 作用于map中的key
                    val skuValue = property[1]
                    if (!attributes.containsKey(skuKey)) {
                        attributes[skuKey] = SkuParent(skuKey)
                    }
                    // Duplicates are checked on the whole "key:value" text, so the same value
                    // under two different keys still makes two children.
                    if (!skusValue.contains(properties)) {
                        attributes[skuKey]?.child?.add(
                            SkuChild(
                                skuKey, skuValue, ChildStatus.NORMAL
                            )
                        )
                        skusValue.add(properties)
                    }
                }
            }
        }
        // 过滤掉重复规格
        val iterator = attributes.keys.iterator()
        while (iterator.hasNext()) {
            attributes[iterator.next()]?.let { skuParents.add(it) }
        }
        Log.d("TAG", "skus=" + skuParents)
        buildAvailableSkus()
         // With no preset selection, each parent picks its first child that has stock together
         // with the options already picked for earlier parents.
         if (selectedProperties.isEmpty()) {
            for (skuParent in skuParents) {
                var selectingProperties = "" // 每个父项只能选中一个属性
                val children: List<SkuChild> = skuParent.child
                for (skuChild in children) {
                    // Example: once "color:red;" is picked, size M is checked as
                    // "color:red;size:M;", so a size stocked only in another color becomes
                    // DISABLED.
                    if (hasStock("$selectedProperties${skuParent.name}:${skuChild.name};")) { // 有库存，加入选中属性
                        if (selectingProperties.isEmpty()) {
                            skuChild.status = ChildStatus.SELECTED
                            selectingProperties = "${skuParent.name}:${skuChild.name};"
                        } else {
                            skuChild.status = ChildStatus.NORMAL
                        }
                    } else {
                        skuChild.status = ChildStatus.DISABLED
                    }
                }
                // If no child of this parent has stock, nothing is added for it.
                selectedProperties = selectedProperties.plus(selectingProperties)
            }
        } else {
            // 初始有选中规格
            val properties = selectedProperties.split(";")
            for (property in properties) {
                val p = property.split(":")
                if (p.size > 1) {
                    val parentName = skuParents.find { item -> item.name == p[0] }
                    val childName = parentName?.child?.find { item -> item.name == p[1] }
                    childName?.status=ChildStatus.SELECTED
                }
            }

        }
        // Sorted so that getSku can find it as a key in availableSkus.
        selectedProperties = normalizeProperties(selectedProperties)
    }

    /**
     * 判断选中的规格有无库存
     * @param properties
     * @return
     */
    fun hasStock(properties: String): Boolean {
        Log.d("TAG", "hasStock=" + properties)
        // Returns true if any stored combination that contains every requested part has a SkuInfo
        // with num above 0. A null num counts as 0, and combinations with no SkuInfo are skipped.
        for (key in availableSkus.keys) {
            var isContains = true
            // A trailing ";" leaves an empty part, but keys also end with ";", so that empty part
            // still matches.
            val selectedProperties = properties.trim().split(";")
            for (selectedPropertie in selectedProperties) {
                // Whole "name:value" parts are compared, so "尺码:42" does not match "尺码:42.5".
                if (!key.split(";").contains(selectedPropertie)) isContains = false
            }
            val value = availableSkus[key]
            if (isContains && value != null) {
                if ((value.num ?: 0) > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 构建有库存的切换
     */
    fun buildAvailableSkus() {
        // 构建所有规格属性
        val rows = mutableListOf<List<String>>()
        // One row per parent, with each entry written as "parent:child;".
        for (skuParent in skuParents) {
            val properties = mutableListOf<String>()
            for (skuChild in skuParent.child) {
                properties.addAll(listOf(skuChild.parentName + ":" + skuChild.name + ";"))
            }
            rows.add(properties)
        }
        // Builds the Cartesian product one row at a time; for example, 2 colors and 3 sizes give 6
        // keys, each normalized so it lines up with the keys in skuByProperties.
        if (rows.isNotEmpty()) {
            var commodityProperties = rows[0]
            rows.removeAt(0)
            for (columnsData in rows) {
                val tempProperties = mutableListOf<String>()
                for (properties in commodityProperties) {
                    tempProperties.addAll(columnsData.map {
                        normalizeProperties(properties + it)
                    })
                }
                commodityProperties = tempProperties
            }
            commodityProperties.forEach {
                // Combinations that have no SkuInfo are stored with a null value.
                availableSkus[it] = skuByProperties[it]
            }
        }

    }

    /**
     * 替换属性值
     * @param selectSku
     * @param parentName
     * @param newValue
     * @return
     */
    fun replaceProperty(
        selectSku: String, parentName: String, newValue: String
    ): String {
        val oldValue = "$parentName"
        // parentName is treated as a regular expression, and every match in selectSku is replaced.
        return selectSku.replace(oldValue.toRegex(), newValue)
    }

    /**
     * 对属性排序
     * @param properties
     * @return
     */
    fun normalizeProperties(properties: String): String {
        // Empty parts from leading, trailing or doubled ";" are dropped before the parts are
        // counted.
        val split = properties.trim().split(";").filter { it.isNotEmpty() }
        return if (split.size > 1) {
            val sorted = split.sorted()
            sorted.joinToString(";") + ";"
        } else {
            // With zero or one part, the input comes back unchanged: it is not trimmed and gets no
            // ";" added.
            properties
        }
    }

    /**
     * 根据属性获取sku
     * @param properties
     * @return
     */
    fun getSku(properties: String): SkuInfo? {
        // This is an exact key lookup, so properties must already be in normalized form.
        return availableSkus[properties]
    }

    /**
     * 查询属性是否存在
     * @param parentName
     * @return
     */
    fun isPropertySelected(parentName: String): Boolean {
        // A plain substring test on the "name:value;" text, so it is true whenever parentName
        // appears anywhere in it, including inside a value.
        return selectedProperties.contains(parentName)
    }
}
