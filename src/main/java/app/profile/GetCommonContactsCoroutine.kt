/*
 * Fetches the registered contact list from the repository's web service and emits it exactly once
 * to the given collector, emitting an empty list when the reply has no body.
 */
package app.profile

import com.dalmeto.cash.networking.dto.CommonContactResponseItem
import kotlinx.coroutines.flow.FlowCollector

class GetCommonContactsCoroutine(val repository: UserRepository) {
    suspend operator fun invoke(coll: FlowCollector<List<CommonContactResponseItem>>){
       try{
           val call = this.repository.webService.registeredContactList.execute()
           var response = call.body();

           if (response == null){
               response = listOf()
           }

           coll.emit(response)
       } catch(e: Exception){
           e.printStackTrace()
           // A failed request shows no contacts, as a reply without a body does.
           coll.emit(listOf())
       }

    }
}
