package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.api.frame.Converter;
import com.syreno.fund.base.common.basic.api.frame.TreeApi;
import com.syreno.fund.base.common.basic.api.frame.TreeItemApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.ObjIntConsumer;
import java.util.stream.Collectors;

/**
 * 树处理器
 *
 */
public class TreeUtil implements Serializable {

    /**
     * Fixed serialVersionUID; keep it unchanged for serialisation compatibility.
     */
    private static final long serialVersionUID = -4236310830968666845L;

    private TreeUtil() {
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * 实体集合转树集合
     * @param list 实体集合
     * @param converter 转换器
     * @return 树列表
     * @param <K> 主键类型
     * @param <E> 实体类型
     * @param <W> 树类型
     */
    public static <K extends Serializable, E extends TreeItemApi<K>, W extends TreeApi<K, W>> List<W> tree(List<E> list, Converter<W, E> converter) {
        return tree(null, list, converter, null);
    }

    /**
     * 实体集合转树集合
     * @param list 实体集合
     * @param function 转换器
     * @return 树列表
     * @param <K> 主键类型
     * @param <E> 实体类型
     * @param <W> 树类型
     */
    public static <K extends Serializable, E extends TreeItemApi<K>, W extends TreeApi<K, W>> List<W> tree(List<E> list, Function<E, W> function) {
        return tree(null, list, function, null);
    }

    /**
     * 实体集合转树集合
     * @param list 实体集合
     * @param converter 转换器
     * @param setChildren 设置子级回调器
     * @return 树列表
     * @param <K> 主键类型
     * @param <E> 实体类型
     * @param <W> 树类型
     */
    public static <K extends Serializable, E extends TreeItemApi<K>, W extends TreeApi<K, W>> List<W> tree(List<E> list, Converter<W, E> converter, ObjIntConsumer<W> setChildren) {
        return tree(null, list, converter, setChildren);
    }

    /**
     * 实体集合转树集合
     * @param list 实体集合
     * @param converter 转换器
     * @param setChildren 设置子级回调器
     * @return 树列表
     * @param <K> 主键类型
     * @param <E> 实体类型
     * @param <W> 树类型
     */
    public static <K extends Serializable, E extends TreeItemApi<K>, W extends TreeApi<K, W>> List<W> tree(List<E> list, Function<E, W> converter, ObjIntConsumer<W> setChildren) {
        return tree(null, list, converter, setChildren);
    }

    /**
     * 实体集合转树集合
     * @param pList 树集合
     * @param list 实体集合
     * @param converter 转换器
     * @param setChildren 设置子级回调器
     * @return 树列表
     * @param <K> 主键类型
     * @param <E> 实体类型
     * @param <W> 树类型
     */
    public static <K extends Serializable, E extends TreeItemApi<K>, W extends TreeApi<K, W>> List<W> tree(List<W> pList, List<E> list, Converter<W, E> converter, ObjIntConsumer<W> setChildren) {
        return tree(pList, list, converter, setChildren, null);
    }

    /**
     * 实体集合转树集合
     *
     * @param pList       树集合
     * @param list        实体集合
     * @param converter   转换器
     * @param setChildren 设置子级回调器
     * @return 树集合
     * @param <K> 主键类型
     * @param <E> 实体类型
     * @param <W> 树类型
     */
    public static <K extends Serializable, E extends TreeItemApi<K>, W extends TreeApi<K, W>> List<W> tree(List<W> pList, List<E> list, Function<E, W> converter, ObjIntConsumer<W> setChildren) {
        return tree(pList, list, converter, setChildren, null);
    }

    /**
     * 实体集合转树集合
     * @param pList 树集合
     * @param list 实体集合
     * @param converter 转换器
     * @param setChildren 设置子级回调器
     * @param afterHandler 树构造完成后扩展处理器
     * @return 树列表
     * @param <K> 主键类型
     * @param <E> 实体类型
     * @param <W> 树类型
     */
    public static <K extends Serializable, E extends TreeItemApi<K>, W extends TreeApi<K, W>> List<W> tree(List<W> pList, List<E> list, Converter<W, E> converter, ObjIntConsumer<W> setChildren,
                                                                                                          Consumer<W> afterHandler) {
        return tree(pList, list, converter::from, setChildren, afterHandler);
    }

    /**
     * 实体集合转树集合
     * @param pList 树集合
     * @param list 实体集合
     * @param function 转换器
     * @param setChildren 设置子级回调器
     * @param afterHandler 树构造完成后扩展处理器
     * @return 树列表
     * @param <K> 主键类型
     * @param <E> 实体类型
     * @param <W> 树类型
     */
    public static <K extends Serializable, E extends TreeItemApi<K>, W extends TreeApi<K, W>> List<W> tree(List<W> pList, List<E> list, Function<E, W> function, ObjIntConsumer<W> setChildren,
                                                                                                          Consumer<W> afterHandler) {
        // A null entity list returns pList unchanged, which may be null.
        if (null != list) {
            // Without a given parent list, roots are found by isRoot and converted; otherwise only
            // the given nodes are expanded.
            pList = null == pList ? list.stream().filter(TreeUtil::isRoot).map(function).collect(Collectors.toList()) : pList;

            List<W> allChildren = pList.stream().map(t -> {
                // Entries whose parent is themselves are skipped, so a self-referencing root does
                // not become its own child. Each call to the converter makes a new W, so the same
                // entity under two parents gives two separate nodes.
                List<W> children = list.stream().filter(t1 -> !t1.getId().equals(t1.getParentId()) && t.getId().equals(t1.getParentId())).map(function).collect(Collectors.toList());
                t.getChildren().addAll(children);
                for (int i = 0; i < children.size(); i++) {
                    if (null != setChildren) {
                        // Called once per new child with that child's index, starting at 0, not
                        // with the position in the whole child list.
                        setChildren.accept(t, i);
                    }
                }

                if (null != afterHandler) {
                    // Runs after this node's direct children are attached but before the
                    // grandchildren exist.
                    afterHandler.accept(t);
                }

                return t.getChildren();
            }).flatMap(Collection::stream).collect(Collectors.toList());
            if (!allChildren.isEmpty()) {
                // Builds one level per recursion, breadth-first. A cycle that does not pass
                // through a root would recurse without end.
                tree(allChildren, list, function, setChildren, afterHandler);
            }
        }
        return pList;
    }

    /**
     * 是否根节点
     * @param current 当前节点
     * @return true | false
     * @param <K> 主键类型
     */
    private static <K extends Serializable> boolean isRoot(TreeItemApi<K> current) {
        // Blank parent ids count as roots; ids are compared via String.valueOf, so any key type
        // works.
        return null == current.getParentId() || String.valueOf(current.getParentId()).trim().isEmpty() || current.getParentId().equals(current.getId());
    }
}
