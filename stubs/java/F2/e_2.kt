// Stand-in for kotlinx's Flow under its R8 name F2.e_2: k(collector) is the flow's collecting body; collect hands
// any kotlinx collector to it.
package F2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface e_2 : Flow<Any?> {
    suspend fun k(arg: f_2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        k(collector as? f_2 ?: f_2 { value -> collector.emit(value) })
    }
}
