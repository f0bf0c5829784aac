/*
 * Tests CompareUtil's field diff and its JSON form, BeanUtil's null helpers, TreeUtil building a
 * tree from flat parent-linked items, and ListUtil's first-element lookups. Small local beans
 * stand in for real data: Person for comparison, and Item and Node for tree input and output.
 */
package com.syreno.fund.base.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.syreno.fund.base.common.basic.api.frame.TreeApi;
import com.syreno.fund.base.common.basic.api.frame.TreeItemApi;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.model.ChangeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.junit.jupiter.api.Test;

class BeanCompareTest {

    @Data
    @AllArgsConstructor
    public static class Person {
        private String userName;
        private Integer age;
        private String remark;
    }

    @Data
    @AllArgsConstructor
    static class Item implements TreeItemApi<String> {
        private String id;
        private String parentId;
    }

    @Data
    static class Node implements TreeApi<String, Node> {
        private String id;
        /**
         * Starts as an empty list, so a leaf reports no children rather than null.
         */
        private List<Node> children = new ArrayList<>();
        private int childCount;
    }

    @Test
    void comparesBeansIgnoringTheGivenKeys() throws Exception {
        // remark is ignored and age matches, so only userName differs, giving exactly one change.
        List<ChangeInfo> changes = CompareUtil.compareObject(new Person("a", 1, "x"), new Person("b", 1, "y"), new String[]{"remark"});
        assertEquals(1, changes.size());
        ChangeInfo change = changes.get(0);
        assertEquals(List.of("userName", "a", "b"), List.of(change.getKey(), change.getFrom(), change.getTo()));
        // The JSON form upper-cases the key with underscores, userName to USER_NAME, and joins the
        // old and new values with -->.
        assertEquals("[\"USER_NAME:a-->b\"]", CompareUtil.getCompareJsonStr(changes));
        // null and "" count as equal
        assertEquals(0, CompareUtil.compareObject(new Person(null, 1, null), new Person("", 1, null), null).size());
    }

    @Test
    void beanTreeAndListHelpers() {
        assertEquals("d", BeanUtil.defaultIfNull(null, "d"));
        // The function is applied only to a non-null value: abc gives length 3, and null gives the
        // fallback 0.
        assertEquals(3, (int) BeanUtil.wrapperIfNotNull("abc", String::length, 0));
        assertEquals(0, (int) BeanUtil.wrapperIfNotNull(null, String::length, 0));

        // Item 5 has an empty parentId and ends up a root beside item 1, so blank and null parents
        // both count as top level.
        List<Item> items = List.of(new Item("1", null), new Item("2", "1"), new Item("3", "2"), new Item("4", "1"), new Item("5", ""));
        List<Node> tree = TreeUtil.tree(items, t -> {
            Node n = new Node();
            n.setId(t.getId());
            return n;
        }, (n, i) -> n.setChildCount(i + 1));
        // Roots keep their input order, 1 before 5.
        assertEquals(List.of("1", "5"), tree.stream().map(Node::getId).collect(Collectors.toList()));
        Node root = tree.get(0);
        assertEquals(List.of("2", "4"), root.getChildren().stream().map(Node::getId).collect(Collectors.toList()));
        // The callback stored 2 for the root with two children, 2 and 4.
        assertEquals(2, root.getChildCount());
        // Item 3 hangs under 2, showing that nesting goes deeper than one level.
        assertEquals("3", root.getChildren().get(0).getChildren().get(0).getId());

        assertEquals("a", ListUtil.getFirst(List.of("a", "b"), ExceptionType.PARAM_NOT_EXISTS));
        assertEquals(ExceptionType.PARAM_NOT_EXISTS.getCode(),
                assertThrows(BusinessException.class, () -> ListUtil.getFirst(List.of(), ExceptionType.PARAM_NOT_EXISTS)).getCode());
        assertEquals(1, (int) ListUtil.getFirst(List.of("a"), String::length, 9));
        // With a list, the mapper is applied to the first element, a giving 1. A null list yields
        // the default 9.
        assertEquals(9, (int) ListUtil.getFirst(null, String::length, 9));
    }
}
