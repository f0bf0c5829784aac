/*
 * Runs work concurrently while carrying the caller's LeadContext into each task: PREPARE_SPLIT
 * reads it on the calling thread before work is split, and BEFORE_EXECUTE installs it on whichever
 * thread runs each piece. execute and log are fire-and-forget tasks on the bounded shared pool.
 * The list helpers use parallel streams instead and block until every piece is done, logging each
 * piece's cost with a shared counter. Paging reads page 1 first to learn the total, then fetches
 * the remaining pages in groups of threadSize. ID lists are cleaned and cut into batches before a
 * mapper is run on each batch.
 */
package com.syreno.fund.base.common.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.thread.ThreadFactoryBuilder;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.cons.frame.LogLevel;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.model.frame.LeadContext;

import java.io.Serial;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MultitaskUtil implements Serializable {
    private static final Logger log = LoggerFactory.getLogger(MultitaskUtil.class);

    /**
     * Shared by every helper and logged as "id", so ids are unique across calls; AtomicInteger
     * wraps to negative after Integer.MAX_VALUE increments.
     */
    private static final AtomicInteger INDEX = new AtomicInteger(0);

    @Serial
    private static final long serialVersionUID = 2819766867040778169L;

    /**
     * Read on the calling thread before any task is handed off, so each task gets the context the
     * caller had at submit time.
     */
    private static final Supplier<LeadContext> PREPARE_SPLIT = LeadUtil::getContext;
    /**
     * Runs first inside each task, so code in the task sees the captured context even on a pooled
     * or fork-join thread.
     */
    private static final Consumer<LeadContext> BEFORE_EXECUTE = LeadUtil::putContext;

    /**
     * splitIdList clamps any batchSize into 1..2048, so 0 becomes 1 and 5000 becomes 2048.
     */
    private static final int MAX_BATCH_SIZE = 2048;
    private static final int DEFAULT_BATCH_SIZE = 512;
    private static final int MIN_BATCH_SIZE = 1;


    /**
     * Extra threads beyond the 2 core threads start only once the 1024-slot queue is full. With 16
     * threads busy and the queue full, DiscardOldestPolicy silently drops the oldest queued task,
     * so an execute or log call may never run.
     */
    private static final ThreadPoolExecutor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
            2, 16,
            8, TimeUnit.MINUTES,
            new LinkedBlockingQueue<>(1024),
            ThreadFactoryBuilder.create().setNamePrefix("multitask-util").build(),
            new ThreadPoolExecutor.DiscardOldestPolicy());


    private MultitaskUtil() {
        // Throwing here also stops instantiation through reflection.
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * Returns the shared pool itself, so shutting it down stops execute and log for every caller.
     */
    public static ThreadPoolExecutor defaultThreadPoolExecutor() {
        return THREAD_POOL_EXECUTOR;
    }

    /**
     * Returns at once; the consumer also receives the captured context, and anything it throws
     * stays on the pool thread.
     */
    public static void execute(Consumer<LeadContext> consumer) {
        var traceInfo = PREPARE_SPLIT.get();
        THREAD_POOL_EXECUTOR.execute(() -> {
            BEFORE_EXECUTE.accept(traceInfo);
            consumer.accept(traceInfo);
        });
    }

    /**
     * The suppliers are evaluated on the pool thread, so message and arguments are built when the
     * task runs, not at the call. Any level other than INFO, WARN or ERROR logs at debug. Two
     * calls may log in either order.
     */
    public static void log(Logger log, LogLevel level, Supplier<String> content, Supplier<Object[]> args) {
        var traceInfo = PREPARE_SPLIT.get();
        THREAD_POOL_EXECUTOR.execute(() -> {
            BEFORE_EXECUTE.accept(traceInfo);
            switch (level) {
                case INFO -> log.info(content.get(), args.get());
                case WARN -> log.warn(content.get(), args.get());
                case ERROR -> log.error(content.get(), args.get());
                default -> log.debug(content.get(), args.get());
            }
        });
    }

    public static void info(Logger log, Supplier<String> content, Supplier<Object[]> args) {
        log(log, LogLevel.INFO, content, args);
    }

    /**
     * Groups pages so each inner list holds at most threadSize [page, limit] pairs. Example: total
     * 25, limit 10, threadSize 2, skipFirstPage true starts at page 2, emits one group
     * [2,10],[3,10], and then stops because (4-1)*10 = 30 is not below 25.
     */
    public static <K> List<List<Integer[]>> splitPageRequest(long total, int limit, int threadSize, boolean skipFirstPage) {
        // A threadSize of zero or less becomes 1, so each group then holds a single page.
        threadSize = Math.max(1, threadSize);
        var pageRequest = new ArrayList<List<Integer[]>>();
        var page = new AtomicInteger(skipFirstPage ? 2 : 1);
        // The long cast keeps page times limit from overflowing int on large totals.
        while ((long) (page.get() - 1) * limit < total) {
            // The filter trims the last group so it never holds a page that starts at or past the
            // total.
            pageRequest.add(IntStream.range(0, threadSize).mapToObj(i -> new Integer[]{page.getAndAdd(1), limit})
                    .filter(t -> (long) (t[0] - 1) * t[1] < total).collect(Collectors.toList()));
        }
        return pageRequest;
    }

    public static <R, T> List<T> allPage(int limit,
                                         int threadSize,
                                         BiFunction<Integer, Integer, R> pageFunction,
                                         Function<R, Long> totalFunction,
                                         Function<R, List<T>> listFunction
    ) {
        return allPage(limit, threadSize, pageFunction, totalFunction, listFunction, null);
    }

    public static <R, T> List<T> allPage(int limit,
                                         int threadSize,
                                         BiFunction<Integer, Integer, R> pageFunction,
                                         Function<R, Long> totalFunction,
                                         Function<R, List<T>> listFunction,
                                         String taskName
    ) {
        // Page 1 is read synchronously on the calling thread; its total drives the split, and its
        // rows come first in the result.
        var r = pageFunction.apply(1, limit);
        var total = totalFunction.apply(r);
        var traceInfo = PREPARE_SPLIT.get();
        // Page 1 is skipped here because its rows are already in r.
        var pageRequest = splitPageRequest(total, limit, threadSize, true);
        // Logs the plan as "page,limit" pairs, joined by "; " within a group and " | " between
        // groups.
        log.info("Start query all page, total: {}, pageRequest: {}", total, pageRequest.stream().map(l -> l.stream().map(t -> t[0] + "," + t[1]).collect(Collectors.joining("; "))).collect(Collectors.joining(" | ")));
        // The outer stream is sequential, so each group finishes before the next starts and at
        // most threadSize pages from this call are in flight. Ordered collects keep the rows in
        // page order.
        return Stream.of(listFunction.apply(r),
                        pageRequest.stream()
                                .map(l -> l.stream().parallel().map((Function<Integer[], List<T>>) t -> {
                                    // The context is installed per page because a parallel stream
                                    // may run pages on the caller or on fork-join worker threads.
                                    BEFORE_EXECUTE.accept(traceInfo);
                                    var start = System.currentTimeMillis();
                                    var rl = listFunction.apply(pageFunction.apply(t[0], t[1]));
                                    // A blank taskName falls back to the name of the thread that
                                    // ran the page.
                                    log.info("cost: {}ms, id: {}, page: {}, limit: {}, task name: {}",
                                            System.currentTimeMillis() - start, INDEX.getAndIncrement(),
                                            t[0], t[1], StrUtil.defaultIfBlank(taskName, () -> Thread.currentThread().getName()));
                                    return rl;
                                }).flatMap(Collection::stream).collect(Collectors.toList())).flatMap(Collection::stream)
                                .collect(Collectors.toList()))
                .flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * Same as allPage, but the total is read first (totalFunction is given null) and a total past
     * maxLimit throws the given exception type before any page is read.
     */
    public static <R, T> List<T> allPage(int maxLimit,
                                         ExceptionType overLimitType,
                                         int limit,
                                         int threadSize,
                                         BiFunction<Integer, Integer, R> pageFunction,
                                         Function<R, Long> totalFunction,
                                         Function<R, List<T>> listFunction,
                                         String taskName
    ) {
        // The comparison unboxes the returned Long, so a null total throws NullPointerException.
        // totalFunction is called again inside allPage with the page 1 response, so it must handle
        // both inputs.
        if (totalFunction.apply(null) > maxLimit) {
            throw new BusinessException(overLimitType);
        }
        return allPage(limit, threadSize, pageFunction, totalFunction, listFunction, taskName);
    }

    public static <K> List<List<K>> splitIdList(List<K> idList) {
        return splitIdList(idList, DEFAULT_BATCH_SIZE);
    }

    public static <K> List<List<K>> splitIdList(List<K> idList, int batchSize) {
        // The clamp comes before the empty check, so any batchSize is valid input.
        var size = Math.max(Math.min(MAX_BATCH_SIZE, batchSize), MIN_BATCH_SIZE);
        if (null != idList && !idList.isEmpty()) {
            // Nulls and equal duplicates are dropped, keeping first-seen order: [5, null, 3, 5]
            // becomes [5, 3].
            var filteredList = idList.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
            if (filteredList.isEmpty()) {
                return new ArrayList<>();
            }
            // Only the first element's class decides whether to sort. If it is Comparable,
            // elements are sorted in natural order ([5, 3] becomes [3, 5]); otherwise the
            // first-seen order is kept.
            var list = Comparable.class.isAssignableFrom(filteredList.get(0).getClass())?filteredList.stream().sorted((o1, o2) -> ((Comparable) o1).compareTo(o2)).collect(Collectors.toList()):filteredList;
            if (list.size() <= size) {
                var listList = new ArrayList<List<K>>();
                listList.add(list);
                return listList;
            } else {
                // Ceiling division gives the batch count: 1100 ids with size 512 gives
                // (1100+511)/512 = 3 batches of 512, 512 and 76.
                return Stream.iterate(0, n -> n + 1).limit((list.size() + size - 1) / size)
                        .map(i -> list.stream().skip((long) i * size).limit(size).collect(Collectors.toList()))
                        .collect(Collectors.toList());
            }
        } else {
            return new ArrayList<>();
        }
    }

    @SafeVarargs
    public static <T, R> List<R> allInvoke(T t, Function<T, R> ... functions) {
        return allInvoke(t, null, functions);
    }

    /**
     * Every function gets the same input concurrently. Results keep the order of the functions,
     * and an exception from any of them reaches the caller. A null or empty array gives an empty
     * list.
     */
    @SafeVarargs
    public static <T, R> List<R> allInvoke(T t, String name, Function<T, R> ... functions) {
        if (null != functions && functions.length > 0) {
            var traceInfo = PREPARE_SPLIT.get();
            return IntStream.range(0, functions.length)
                    .parallel()
                    .mapToObj(i -> {
                        BEFORE_EXECUTE.accept(traceInfo);
                        var f = functions[i];
                        var start = System.currentTimeMillis();
                        var r = f.apply(t);
                        log.info("cost: {}ms, id: {}, index: {}, task name: {}", System.currentTimeMillis() - start, INDEX.getAndIncrement(), i, StrUtil.defaultIfBlank(name, () -> Thread.currentThread().getName()));
                        return r;
                    }).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    public static <T, R> List<R> invoke(List<T> l, Function<T, R> f) {
        return invoke(l, null, f);
    }

    /**
     * Applies f to each element concurrently, returning results in list order. Each log line
     * prints the whole input list.
     */
    public static <T, R> List<R> invoke(List<T> l, String name, Function<T, R> f) {
        if (null != l && !l.isEmpty()) {
            var traceInfo = PREPARE_SPLIT.get();
            return IntStream.range(0, l.size())
                    .parallel()
                    .mapToObj(i -> {
                        BEFORE_EXECUTE.accept(traceInfo);
                        var t = l.get(i);
                        var start = System.currentTimeMillis();
                        var r = f.apply(t);
                        log.info("cost: {}ms, id: {}, index: {}, task name: {}, id: {}", System.currentTimeMillis() - start, INDEX.getAndIncrement(), i, StrUtil.defaultIfBlank(name, () -> Thread.currentThread().getName()), l);
                        return r;
                    }).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    @SafeVarargs
    public static <T> T allConsume(T t, Consumer<T> ... l) {
        return allConsume(t, null, l);
    }

    @SafeVarargs
    public static <T> T allConsume(T t, String name, Consumer<T> ... l) {
        // Wraps t in a one-element list and returns that list's first element, which is t after
        // all consumers have run.
        return CollUtil.getFirst(allConsume(CollUtil.toList(t), name, l));
    }

    @SafeVarargs
    public static <T> List<T> listConsume(List<T> list, Consumer<T> ... l) {
        return allConsume(list, null, l);
    }

    /**
     * Elements are handled one at a time, but all consumers for an element run concurrently on
     * that same element, so they must not conflict when changing it. The same list instance is
     * returned; a null list returns null.
     */
    @SafeVarargs
    public static <T> List<T> allConsume(List<T> list, String name, Consumer<T> ... l) {
        if (null != list && null != l && l.length > 0) {
            var traceInfo = PREPARE_SPLIT.get();
            for (T t : list) {
                IntStream.range(0, l.length)
                        .parallel()
                        .forEach(i -> {
                            BEFORE_EXECUTE.accept(traceInfo);
                            var c = l[i];
                            var start = System.currentTimeMillis();
                            c.accept(t);
                            log.info("cost: {}ms, id: {}, index: {}, task name: {}, id: {}", System.currentTimeMillis() - start, INDEX.getAndIncrement(), i, StrUtil.defaultIfBlank(name, () -> Thread.currentThread().getName()), l);
                        });
            }
        }
        return list;
    }

    public static <T> List<T> getAll(Supplier<T> ... l) {
        return getAll(null, l);
    }

    /**
     * Runs each supplier concurrently and returns their values in argument order; a null or empty
     * array gives an empty list.
     */
    public static <T> List<T> getAll(String name, Supplier<T> ... l) {
        if (null != l && l.length > 0) {
            var traceInfo = PREPARE_SPLIT.get();
            return IntStream.range(0, l.length)
                    .parallel()
                    .mapToObj(i -> {
                        BEFORE_EXECUTE.accept(traceInfo);
                        var start = System.currentTimeMillis();
                        var r = l[i].get();
                        log.info("cost: {}ms, id: {}, index: {}, task name: {}, id: {}", System.currentTimeMillis() - start, INDEX.getAndIncrement(), i, StrUtil.defaultIfBlank(name, () -> Thread.currentThread().getName()), l);
                        return r;
                    }).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    public static <T, P, R> List<T> supplementList(List<T> l, Function<T, P> paramFunction, Function<List<P>, List<R>> resultListFunction, BiPredicate<T, R> predicate, BiConsumer<T, R> consumer) {
        return supplementList(l, null, paramFunction, resultListFunction, predicate, consumer);
    }

    /**
     * Derives a key per element, drops blank keys and duplicates, and queries results in batches.
     * Each result is then given to every element that predicate matches with it. In the prepare
     * branch duplicates are removed before paramFunction, but splitIdList removes duplicates and
     * nulls among the params again.
     */
    public static <T, M, P, R> List<T> supplementList(List<T> l, Function<T, M> prepareFunction, Function<M, P> paramFunction, Function<List<P>, List<R>> resultListFunction, BiPredicate<T, R> predicate, BiConsumer<T, R> consumer) {
        if (null != l && !l.isEmpty()) {
            // without a prepare function the elements themselves are passed to the param function
            var pl = (null == prepareFunction ? l.stream().map((Function<T, P>) (Function) paramFunction).filter(StrUtil::isNotBlank).distinct() :
                    l.stream().map(prepareFunction).filter(StrUtil::isNotBlank).distinct().map(paramFunction)).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(pl)) {
                // Batches run in parallel, so consumer can be called concurrently and for the same
                // element from different batches.
                batchInvokeAll(pl, l1 -> {
                    var rl = resultListFunction.apply(l1);
                    if (CollUtil.isNotEmpty(rl)) {
                        for (var r : rl) {
                            // Each result scans the whole input list, so the work grows with list
                            // size times result count.
                            l.stream().filter(t -> predicate.test(t, r)).forEach(t -> consumer.accept(t, r));
                        }
                    }
                    // The batch is returned only to satisfy the Function type; the collected
                    // result is discarded.
                    return l1;
                });
            }
        }
        return l;
    }

    public static <T, R> List<R> batchInvokeAll(List<T> l, Function<List<T>, List<R>> c) {
        return batchInvokeAll(l, c, DEFAULT_BATCH_SIZE);
    }

    public static <T> void batchConsumeAll(List<T> l, Consumer<List<T>> c) {
        // Returning the batch unchanged adapts the Consumer to batchInvokeAll's Function.
        batchInvokeAll(l, t -> {
            c.accept(t);
            return t;
        }, DEFAULT_BATCH_SIZE);
    }

    public static <T> void batchConsumeAll(List<T> l, Consumer<List<T>> c, int batchSize) {
        batchInvokeAll(l, t -> {
            c.accept(t);
            return t;
        }, batchSize);
    }

    public static <T, R> List<R> batchInvokeAll(List<T> l, Function<List<T>, List<R>> c, int batchSize) {
        return batchInvokeAll(l, c, true, batchSize);
    }

    public static <T, R> List<R> batchInvokeAll(List<T> l, Function<List<T>, List<R>> c, boolean async,int batchSize) {
        return batchInvokeAll(l, null, c, async, batchSize);
    }

    /**
     * The list goes through splitIdList, so nulls and duplicates are gone and comparable items are
     * sorted before batching. With async false, batches run one after another on the calling
     * thread. Results are flattened in batch order, and a null mapper gives an empty list.
     */
    public static <T, R> List<R> batchInvokeAll(List<T> l, String name, Function<List<T>, List<R>> c, boolean async , int batchSize) {
        var listList = splitIdList(l, batchSize);
        if (null != listList && !listList.isEmpty() && null != c) {
            var traceInfo = PREPARE_SPLIT.get();
            var stream = IntStream.range(0, listList.size());
            if (async) {
                stream = stream.parallel();
            }
            return stream.mapToObj(i -> {
                        BEFORE_EXECUTE.accept(traceInfo);
                        var t = listList.get(i);
                        var start = System.currentTimeMillis();
                        var r = c.apply(t);
                        log.info("cost: {}ms, id: {}, index: {}, task name: {}, id list size: {}", System.currentTimeMillis() - start, INDEX.getAndIncrement(), i, StrUtil.defaultIfBlank(name, () -> Thread.currentThread().getName()), t.size());
                        return r;
                    }).flatMap(Collection::stream)
                    .collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    public static <K, R> List<R> list(List<K> idList, Function<List<K>, List<R>> mapper) {
        return stream(idList, mapper, true).collect(Collectors.toList());
    }

    public static <K, R> List<R> list(List<K> idList, Function<List<K>, List<R>> mapper, boolean batch) {
        return stream(idList, mapper, batch).collect(Collectors.toList());
    }

    public static <K, R> Stream<R> stream(List<K> idListParam, Function<List<K>, List<R>> mapper) {
        return stream(idListParam, mapper, true);
    }

    public static <K, R> Stream<R> stream(List<K> idListParam, Function<List<K>, List<R>> mapper, boolean batch) {
        return stream(idListParam, null, mapper, batch);
    }

    public static <K, R> Stream<R> stream(List<K> idListParam, String name, Function<List<K>, List<R>> mapper, boolean batch) {
        // Batch size is fixed at 512 here, whatever the caller uses elsewhere.
        var maxSize = DEFAULT_BATCH_SIZE;
        if (null != idListParam && !idListParam.isEmpty()) {
            // Unlike splitIdList, duplicates are removed but nulls kept and order left unsorted.
            var idList = idListParam.stream().distinct().collect(Collectors.toList());
            if (idList.size() <= maxSize) {
                // A list of up to 512 distinct ids makes one mapper call on the calling thread,
                // whatever batch is set to.
                return mapper.apply(idList).stream();
            } else {
                // Batches are built eagerly into a list, so the ids are copied before any mapper
                // call.
                var stream = Stream.iterate(0, n -> n + 1).limit((idList.size() + maxSize - 1) / maxSize)
                        .sorted(Comparator.naturalOrder())
                        .map(i -> idList.stream().skip((long) i * maxSize).limit(maxSize).collect(Collectors.toList()))
                        .collect(Collectors.toList()).stream();
                // The returned stream is lazy: the mapper runs only when the caller runs a
                // terminal operation, but the context is the one captured here.
                if (batch) {
                    INDEX.getAndIncrement();
                    var traceInfo = PREPARE_SPLIT.get();
                    return stream.parallel()
                            .map(i -> {
                                BEFORE_EXECUTE.accept(traceInfo);
                                var start = System.currentTimeMillis();
                                var r = mapper.apply(i);
                                // Here i is the batch itself, so the logged "index" prints the
                                // batch contents.
                                log.info("cost: {}ms, id: {}, index: {}, task name: {}, id list size: {}", System.currentTimeMillis() - start, INDEX.getAndIncrement(), i, StrUtil.defaultIfBlank(name, () -> Thread.currentThread().getName()), i.size());
                                return r;
                            }).flatMap(Collection::stream);
                }
                // Without batch mode the batches are mapped one after another on whichever thread
                // consumes the stream.
                return stream.map(mapper).flatMap(Collection::stream);
            }
        } else {
            // A null or empty id list gives an empty stream and never calls the mapper.
            return new ArrayList<R>().stream();
        }
    }
}
